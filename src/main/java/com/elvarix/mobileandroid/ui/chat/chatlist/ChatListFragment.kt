package com.elvarix.mobileandroid.ui.chat.chatlist

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.elvarix.mobileandroid.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the chat room list; the screen loads the rooms itself when it enters composition.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChatListFragment : Hilt_ChatListFragment() {

    private val viewModel: ChatListViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        ChatListScreen(navController = navController, viewModel = viewModel)
    }
}
