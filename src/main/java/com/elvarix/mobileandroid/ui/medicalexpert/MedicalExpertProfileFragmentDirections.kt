/*
 * Builds the navigation actions that leave the medical expert profile screen. Two companion
 * functions pass their arguments on to the shared MedicalExpertNavigationDirections. toChatContent
 * wraps its arguments in a private NavDirections, whose bundle is built afresh each time arguments
 * is read. The private constructor leaves the companion as the only way in.
 */
package com.elvarix.mobileandroid.ui.medicalexpert

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MedicalExpertNavigationDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import java.io.Serializable

class MedicalExpertProfileFragmentDirections private constructor() {
  private data class ToChatContent(
    val param: Param?,
    val isFromCdm: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_chat_content

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is chosen from the Param type, not from the value, so a null param still
        // takes the Parcelable or Serializable path and is stored as null under "param".
        if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Param::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        } else {
          // This is reached only when Param implements neither interface, and the error is thrown
          // when arguments is read, not when the action is created.
          throw UnsupportedOperationException(Param::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }

  public companion object {
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MedicalExpertNavigationDirections.toDoctorChatList(
      vaccine = vaccine,
      isEligible = isEligible,
      isFromTakeAssessment = isFromTakeAssessment,
    )

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections =
        MedicalExpertNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)

    public fun toChatContent(param: Param?, isFromCdm: Boolean = false): NavDirections =
        ToChatContent(param, isFromCdm)
  }
}
