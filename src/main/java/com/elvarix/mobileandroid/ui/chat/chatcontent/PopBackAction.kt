/*
 * Back-navigation click handler that pops the back stack through the viewModel.source destination,
 * removing that destination as well because inclusive is true.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.navigation.NavController

internal class PopBackAction(
    private val navController: NavController,
    private val viewModel: ChatRoomContentViewModel,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack(viewModel.source, true)
    }
}
