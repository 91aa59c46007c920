/*
 * Lazy-list item for an empty doctor list that picks its message from the current search keyword.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.elvarix.mobileandroid.R

class SearchEmptyItem(private val searchKeyword: State<String>) {
    @Composable
    fun LazyItemScope.Content() {
        val keyword = searchKeyword.value
        // A blank keyword, such as "" or "  ", shows the no-doctors image and unavailable label;
        // any other keyword shows nothing-found. Neither branch sets an error state or retry
        // action.
        if (keyword.isBlank()) {
            DoctorListScreenEmptyContentSection(
                imageRes = R.drawable.bg_no_doctors,
                labelRes = R.string.chat_with_doctor_unavailable
            )
        } else {
            DoctorListScreenEmptyContentSection(
                imageRes = R.drawable.bg_not_found,
                labelRes = R.string.chat_with_doctor_nothing_found
            )
        }
    }
}
