/*
 * Shows an error dialog that continues to chat content, packaged as a no-argument function object.
 * The constructor captures the dialog arguments, fragment manager, nav controller and chat inputs.
 * Invoke only builds and shows the dialog. Navigation runs inside the lambda handed to the dialog,
 * not when invoke is called.
 */
package com.elvarix.mobileandroid.ui.chat.doctordetail

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import com.elvarix.mobileandroid.domain.doctor.entity.toDoctorEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.ui.medicalexpert.MedicalExpertProfileFragmentDirections

/**
 * Helper class used to show the error dialog that continues to the chat content destination.
 */
class ShowErrorDialogAction(
    private val alertDialogBundle: Bundle,
    private val childFragmentManager: FragmentManager,
    private val navController: NavController,
    private val doctorDetail: DoctorDetailEntity,
    private val customSystemMessage: String?,
    private val isFromCdm: Boolean
) : () -> Unit {
  override fun invoke() {
    val elvarixErrorDialog = ElvarixErrorDialog.newInstance(alertDialogBundle) {
      // Uses the same destination and arguments as NavigateToChatAction, with the second Param
      // argument left empty.
      navController.navigate(
          MedicalExpertProfileFragmentDirections.toChatContent(
              Param(
                  doctorDetail.toDoctorEntity(),
                  "",
                  customSystemMessage
              ),
              isFromCdm
          )
      )
    }
    // Shown through the child fragment manager with an empty tag.
    elvarixErrorDialog.show(childFragmentManager, "")
  }
}
