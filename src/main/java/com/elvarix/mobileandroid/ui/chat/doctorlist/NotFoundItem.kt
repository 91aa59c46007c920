/*
 * Supplies a lazy-list item that renders the empty-content section in error state with the
 * nothing-found label; its try-again action calls retryGetDoctorList on the view model through
 * RetryDoctorList.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.R

class NotFoundItem(private val viewModel: DoctorListViewModel) {
    @Composable
    fun LazyItemScope.Content() {
        DoctorListScreenEmptyContentSection(
            imageRes = R.drawable.bg_not_found,
            labelRes = R.string.chat_with_doctor_nothing_found,
            isErrorState = true,
            onTryAgain = RetryDoctorList(viewModel)
        )
    }
}
