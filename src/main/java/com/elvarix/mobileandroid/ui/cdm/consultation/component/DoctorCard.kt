/*
 * Draws one doctor row of a consultation list and wires its two actions. View details navigates to
 * the medical expert graph with a profile bundle. Chat now shows an error dialog built from the
 * given bundle, whose callback opens the chat room.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation.component

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.cdm.consultation.CdmDoctorConsultationViewType
import com.elvarix.mobileandroid.ui.cdm.consultation.navigateToChatRoom
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListItem
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.medicalexpert.MedicalExpertProfileFragment

@Composable
fun DoctorCard(
    list: List<CdmDoctorConsultationViewType>,
    index: Int,
    alertDialogBundle: Bundle,
    childFragmentManager: FragmentManager,
    navController: NavController,
    customSystemMessage: String? = null
) {
    // The index must lie inside the list, since list[index] throws otherwise. A null doctorEntity
    // draws nothing.
    list[index].doctorEntity?.let {
        // Both click lambdas capture it, the doctor entity: the profile bundle takes its doctorId,
        // and the chat Param takes the whole entity along with customSystemMessage.
        DoctorListItem(
            name = it.name,
            title = it.specialization,
            imageUrl = it.imageUrl,
            isOnline = it.isOnline,
            onClickViewDetails = {
                navController.navigate(R.id.medicalExpertNavigation, MedicalExpertProfileFragment.getBundle(0, it.doctorId, true, customSystemMessage))
            },
            onClickChatNow = {
                ElvarixErrorDialog.newInstance(alertDialogBundle) {
                    //navigate to chat
                    navigateToChatRoom(navController, Param(it, "", customSystemMessage))
                }.show(childFragmentManager, "")
            }
        )
    }
}
