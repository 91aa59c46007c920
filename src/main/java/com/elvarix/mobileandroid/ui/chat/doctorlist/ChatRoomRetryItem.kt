/*
 * Supplies a lazy-list item that renders the empty-content section in error state, with the
 * not-found image and the error title; its try-again action runs RetryChatRoomData against the
 * stored view model.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.R

class ChatRoomRetryItem(private val viewModel: DoctorListViewModel) {
    @Composable
    fun LazyItemScope.Content() {
        DoctorListScreenEmptyContentSection(
            imageRes = R.drawable.bg_not_found,
            labelRes = R.string.error_title,
            isErrorState = true,
            onTryAgain = RetryChatRoomData(viewModel)
        )
    }
}
