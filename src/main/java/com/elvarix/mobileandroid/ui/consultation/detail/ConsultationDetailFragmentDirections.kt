/*
 * Builds the navigation actions that leave the consultation detail screen. The class cannot be
 * instantiated; callers use the companion factories, which all return NavDirections. The payment
 * action is a private data class that packs its consultation into a Bundle. The doctor chat list
 * and eligibility survey factories pass their arguments unchanged to MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.consultation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import java.io.Serializable

class ConsultationDetailFragmentDirections private constructor() {
  private data class ToConsultationPayment(
    public val consultation: ConsultationEntity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_consultation_payment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check picks the Bundle writer: a Parcelable entity goes through putParcelable,
        // otherwise a Serializable one goes through putSerializable. If ConsultationEntity is
        // neither, the Bundle stays empty, and a null consultation is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
          result.putParcelable("consultation", this.consultation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationEntity::class.java)) {
          result.putSerializable("consultation", this.consultation as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * With the default null, the returned action's Bundle carries a null "consultation" value.
     */
    public fun toConsultationPayment(consultation: ConsultationEntity? = null): NavDirections =
        ToConsultationPayment(consultation)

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
}
