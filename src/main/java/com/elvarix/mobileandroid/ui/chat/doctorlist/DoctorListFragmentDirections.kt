/*
 * Builds the navigation actions that leave the doctor list: the chat-content action is built here,
 * and the other two delegate to the app-wide MainNavDirections. ToChatContent packs its fields
 * into a fresh Bundle each time arguments is read, and picks Parcelable or Serializable storage by
 * checking Param's class at runtime.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to get these actions.
 */
class DoctorListFragmentDirections private constructor() {
  companion object {
    fun toChatContent(param: Param?, isFromCdm: Boolean = false): NavDirections =
        ToChatContent(param, isFromCdm)

    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }

  private data class ToChatContent(
    val param: Param?,
    val isFromCdm: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.to_chat_content

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is made on the Param class, not on the value, so a null param takes the same
        // branch and is stored as null under "param".
        if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Param::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        } else {
          // This is thrown when arguments is read, not when the action is created.
          throw UnsupportedOperationException(Param::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }
}
