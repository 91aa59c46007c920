/*
 * Builds the NavDirections objects used to navigate from the consultation home screen. Each
 * companion factory wraps its arguments in a private data class whose actionId picks the
 * navigation action and whose arguments getter packs a new Bundle on every read. Doctor chat and
 * eligibility survey directions are passed on to MainNavDirections.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import java.io.Serializable

class ConsultationHomeFragmentDirections private constructor() {
  private data class ToConsultationBooking(
    val location: ConsultationUserLocation? = null
  ) : NavDirections {
    override val actionId: Int = R.id.to_consultation_booking

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable. If it implements neither, no "location" key is written. A null location is
        // still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        return result
      }
  }

  private data class ToConsultationReschedule(
    val isFromMyOrders: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.to_consultation_reschedule

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromMyOrders", this.isFromMyOrders)
        return result
      }
  }

  companion object {
    public fun toConsultationBooking(location: ConsultationUserLocation? = null): NavDirections =
        ToConsultationBooking(location)

    /**
     * isFromMyOrders has no default, so every caller must pass it.
     */
    public fun toConsultationReschedule(isFromMyOrders: Boolean): NavDirections =
        ToConsultationReschedule(isFromMyOrders)

    /**
     * The defaults only fill in missing arguments before the call is forwarded to
     * MainNavDirections.
     */
    public fun toDoctorChatList(
      vaccine: VaccinationCatalogueItemEntity? = null,
      isEligible: Boolean = false,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.toDoctorChatList(vaccine, isEligible, isFromTakeAssessment)

    public fun navToEligibilitySurvey(
      vaccine: VaccinationCatalogueItemEntity,
      isEligible: Boolean,
      isFromTakeAssessment: Boolean = false
    ): NavDirections = MainNavDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
