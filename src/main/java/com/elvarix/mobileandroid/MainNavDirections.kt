/*
 * Builds the NavDirections objects for the two actions that open the doctor chat list and the
 * eligibility survey. Each companion factory wraps its arguments in a private data class, so
 * callers only see NavDirections. The navigation controller then reads actionId and the arguments
 * getter, which builds a new Bundle on every read. That Bundle holds the vaccine under "vaccine"
 * and the two flags under "isEligible" and "isFromTakeAssessment".
 */
package com.elvarix.mobileandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

class MainNavDirections private constructor() {
  public companion object {
    /**
     * With no arguments, this gives a null vaccine and both flags false, so the chat list can be
     * opened without a vaccine context.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = ToDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = NavToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }

  private data class ToDoctorChatList(
    public val vaccine: VaccinationCatalogueItemEntity? = null,
    public val isEligible: Boolean = false,
    public val isFromTakeAssessment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_doctor_chat_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the entity class, not the value. A null vaccine still takes
        // the Parcelable path and is stored as a null entry, and a class that is neither type
        // writes no "vaccine" key at all.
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

  private data class NavToEligibilitySurvey(
    public val vaccine: VaccinationCatalogueItemEntity,
    public val isEligible: Boolean,
    public val isFromTakeAssessment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.navToEligibilitySurvey

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          result.putParcelable("vaccine", this.vaccine as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VaccinationCatalogueItemEntity::class.java)) {
          result.putSerializable("vaccine", this.vaccine as Serializable)
        } else {
          throw UnsupportedOperationException(VaccinationCatalogueItemEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isEligible", this.isEligible)
        result.putBoolean("isFromTakeAssessment", this.isFromTakeAssessment)
        return result
      }
  }
}
