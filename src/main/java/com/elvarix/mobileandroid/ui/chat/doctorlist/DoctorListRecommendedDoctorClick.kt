/*
 * Click handler that opens a chat room for the recommended doctor currently held in Compose state,
 * delegating navigation to navigateToChatRoom.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param

internal class DoctorListRecommendedDoctorClick(
    private val recommendedDoctor: State<DoctorEntity?>,
    private val navController: NavController,
    private val viewModel: DoctorListViewModel,
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, not at construction; a null doctor or an empty id makes
        // the click do nothing.
        recommendedDoctor.value?.let { doctor ->
            if (doctor.id.isNotEmpty()) {
                navigateToChatRoom(
                    navController,
                    viewModel,
                    Param(doctor, ""),
                )
            }
        }
    }
}
