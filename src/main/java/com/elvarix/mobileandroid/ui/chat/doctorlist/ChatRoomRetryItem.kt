package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.R

/**
 * Error row shown when chat room data fails to load.
 */
class ChatRoomRetryItem(private val viewModel: DoctorListViewModel) {
    @Composable
    fun LazyItemScope.Content() {
        // Its retry button reloads chat room data through RetryChatRoomData.
        DoctorListScreenEmptyContentSection(
            simpleImage = R.drawable.bg_not_found,
            title = R.string.error_title,
            isRetryButtonShown = true,
            onClickRetryButton = RetryChatRoomData(viewModel)
        )
    }
}
