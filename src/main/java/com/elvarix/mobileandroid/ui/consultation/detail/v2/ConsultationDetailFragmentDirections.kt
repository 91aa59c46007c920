/*
 * Builds the navigation actions that lead away from the consultation detail screen. The doctor
 * chat list and eligibility survey actions are delegated to MainNavDirections with the same
 * arguments. The booking summary action is made here as a private data class that carries an
 * optional consultation, and its argument bundle is rebuilt each time it is read.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

/**
 * The private constructor means this class is used only through its companion factory methods.
 */
class ConsultationDetailFragmentDirections private constructor() {
  companion object {
    fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.Companion.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections = MainNavDirections.Companion.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)

    fun toConsultationBookingSummary(consultation: ConsultationEntity? = null): NavDirections =
        ToConsultationBookingSummary(consultation)
  }

  private data class ToConsultationBookingSummary(
    public val consultation: ConsultationEntity? = null,
  ) : NavDirections {
    /**
     * The destination action is fixed, so only the consultation argument varies.
     */
    override val actionId: Int = R.id.to_consultation_booking_summary

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Checks at runtime which interface ConsultationEntity implements. Parcelable is tried
      // first, so a type that implements both interfaces is stored as a Parcelable. If it
      // implements neither, the bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
        // A null consultation is still written under the key "consultation", as a null value.
        result.putParcelable("consultation", this.consultation as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
        result.putSerializable("consultation", this.consultation as Serializable?)
      }
      return result
    }
  }
}
