/*
 * Wraps navigation to the chat content destination as a no-argument function object, so a caller
 * can hold it and run it later. Each invoke converts the stored doctor detail to a doctor entity
 * and navigates with the captured message and flag.
 */
package com.elvarix.mobileandroid.ui.chat.doctordetail

import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorDetailEntity
import com.elvarix.mobileandroid.domain.doctor.entity.toDoctorEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import com.elvarix.mobileandroid.ui.medicalexpert.MedicalExpertProfileFragmentDirections

/**
 * Helper class used to navigate to the chat content fragment destination
 */
class NavigateToChatAction(
  private val navController: NavController,
  private val doctorDetail: DoctorDetailEntity,
  private val customSystemMessage: String?,
  private val isFromCdm: Boolean
) : () -> Unit {
  override fun invoke() {
    // The second Param argument is always passed as an empty string here.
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
}
