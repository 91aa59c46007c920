/*
 * Function object that calls retryGetChatRoomData on the stored view model.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

class RetryChatRoomData(private val viewModel: DoctorListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.retryGetChatRoomData()
    }
}
