package com.elvarix.mobileandroid

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

class HealthAssessmentNavigationDirections private constructor() {
  /**
   * As a private data class, two actions with equal values compare equal, and only the companion
   * function can create one.
   */
  private data class ToDoctorList(
    public val vaccine: VaccinationCatalogueItemEntity? = null,
    public val isEligible: Boolean = false,
    public val isFromTakeAssessment: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_doctor_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks the Bundle method by checking at runtime which interface the entity type
        // implements. Parcelable is tested first, so it wins if both apply. A null vaccine is
        // still written as null under the key, and if the type implements neither interface, no
        // vaccine key is added.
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

  public companion object {
    public fun toDoctorList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = ToDoctorList(vaccine = vaccine, isEligible = isEligible, isFromTakeAssessment =
        isFromTakeAssessment)

    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine = vaccine, isEligible =
        isEligible, isFromTakeAssessment = isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
