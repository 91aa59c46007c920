/*
 * Function object that opens the chat room for one doctor through navigateToChatRoom, passing the
 * stored nav controller and view model along.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param

class ChatRoomNavigate(private val navController: NavController, private val viewModel: DoctorListViewModel, private val doctoreEntity: DoctorEntity): () -> Unit {
    override fun invoke() {
        // Builds a fresh Param on every call, pairing the stored doctor entity with an empty
        // roomId.
        navigateToChatRoom(
            navController = navController,
            viewModel = viewModel,
            param = Param(
                doctorEntity = doctoreEntity,
                roomId = ""
            )
        )
    }

}
