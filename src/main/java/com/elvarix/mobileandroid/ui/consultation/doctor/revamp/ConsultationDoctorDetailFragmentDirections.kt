/*
 * Defines the navigation actions available from the doctor detail screen. The booking-form action
 * is defined here and packs an optional ConsultationEntity into its arguments, while the chat-list
 * and eligibility-survey actions pass their parameters straight to MainNavDirections. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity

import java.io.Serializable

class ConsultationDoctorDetailFragmentDirections private constructor() {
  private data class ToConsultationBookingForm(
    public val consultation: ConsultationEntity? = null,
  ) : NavDirections {
    /**
     * The navigation graph must define this action for the current destination, or navigating with
     * it fails.
     */
    public override val actionId: Int = R.id.to_consultation_booking_form

    /**
     * As a getter, this builds a fresh Bundle on every read. A null consultation is still written
     * under "consultation" as a null value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
          result.putParcelable("consultation", this.consultation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
          result.putSerializable("consultation", this.consultation as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun toConsultationBookingForm(consultation: ConsultationEntity? = null): NavDirections =
        ToConsultationBookingForm(consultation)

    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections =
        MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false,
    ): NavDirections =
        MainNavDirections.navToEligibilitySurvey(vaccine, isEligible, isFromTakeAssessment)
  }
}
