/*
 * Builds the NavDirections for destinations reached from the chat list. Each factory in the
 * companion returns an object that pairs an action id with an argument Bundle. Chat content and
 * the doctor list use private data classes whose arguments getter builds a new Bundle on every
 * read. The chat bot uses an action that carries no arguments, and the doctor chat list and
 * eligibility survey factories delegate to MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.chat.chatcontent.Param
import java.io.Serializable

class ChatListFragmentDirections private constructor() {
  public companion object {
    public fun toChatContent(param: Param?, isFromCdm: Boolean = false): NavDirections =
        ToChatContent(param, isFromCdm)

    /**
     * With all defaults, the Bundle holds a null vaccine and both flags set to false.
     */
    public fun toDoctorList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = ToDoctorList(vaccine, isEligible, isFromTakeAssessment)

    public fun toChatBot(): NavDirections = ActionOnlyNavDirections(R.id.to_chatBot)

    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }

  /**
   * As a data class, two instances with equal param and isFromCdm compare equal.
   */
  private data class ToChatContent(
    public val param: Param?,
    public val isFromCdm: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_chat_content

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared Param class, not the value, so the same branch runs
        // every time. A null param still takes the Parcelable branch and is stored as null under
        // "param".
        if (Parcelable::class.java.isAssignableFrom(Param::class.java)) {
          result.putParcelable("param", this.param as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Param::class.java)) {
          result.putSerializable("param", this.param as Serializable?)
        } else {
          // This is reached only if Param implements neither interface. In that case every read of
          // arguments throws, not just one.
          throw UnsupportedOperationException(Param::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromCdm", this.isFromCdm)
        return result
      }
  }

  private data class ToDoctorList(
    public val vaccine: VaccinationCatalogueItemEntity? = null,
    public val isEligible: Boolean = false,
    public val isFromTakeAssessment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_doctor_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Unlike ToChatContent there is no else branch here. If the entity type were neither
        // Parcelable nor Serializable, the "vaccine" key would be left out silently instead of
        // throwing.
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          result.putParcelable("vaccine", this.vaccine as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          result.putSerializable("vaccine", this.vaccine as Serializable?)
        }
        result.putBoolean("isEligible", this.isEligible)
        result.putBoolean("isFromTakeAssessment", this.isFromTakeAssessment)
        return result
      }
  }
}
