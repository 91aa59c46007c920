/*
 * Builds the navigation actions available from the doctor detail screen. A local action to the
 * consultation detail packs an optional consultation into its arguments, and two more factories
 * return whatever MainNavDirections builds for the doctor chat list and the eligibility survey.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class ConsultationDoctorDetailFragmentDirections private constructor() {
  private data class ToConsultationDetail(
    val consultation: ConsultationEntity? = null
  ) : NavDirections {
    override val actionId: Int = R.id.to_consultation_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Uses the same Parcelable-then-Serializable choice as the args class, and a null
      // consultation is still stored under "consultation" when either branch runs.
      if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
        result.putParcelable("consultation", this.consultation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
        result.putSerializable("consultation", this.consultation as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun toConsultationDetail(consultation: ConsultationEntity? = null): NavDirections =
        ToConsultationDetail(consultation)

    /**
     * The defaults match the parameters, so a bare call passes null, false and false.
     */
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
