/*
 * Builds the navigation actions the consultation booking screen can fire. Companion factories
 * either wrap their arguments in private NavDirections data classes, each pairing an action id
 * with an argument Bundle, or hand off to MainNavDirections for the chat list and eligibility
 * survey. The Bundle is rebuilt on every read of arguments. The location is stored as Parcelable
 * or as Serializable, whichever its class implements.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.MainNavDirections
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import java.io.Serializable

class ConsultationBookingFragmentDirections private constructor() {
  companion object {
    public fun toConsultationDoctorDetail(
      doctorId: String,
      location: ConsultationUserLocation? = null,
    ): NavDirections = ToConsultationDoctorDetail(doctorId, location)

    public fun toConsultationDoctorDetailRevamp(
      doctorId: String,
      location: ConsultationUserLocation? = null,
    ): NavDirections = ToConsultationDoctorDetailRevamp(doctorId, location)

    /**
     * Hands off to MainNavDirections, so this screen reuses the shared action and its defaults
     * instead of defining its own data class.
     */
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
   * Being a data class gives value equality, so two directions with the same doctorId and location
   * compare equal.
   */
  private data class ToConsultationDoctorDetail(
    public val doctorId: String,
    public val location: ConsultationUserLocation? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.to_consultation_doctor_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doctorId", this.doctorId)
        // The test is on the declared class, not the instance, so a null location is still written
        // under the key as null. If the class implements neither interface, no location key is
        // written at all.
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        return result
      }
  }

  private data class ToConsultationDoctorDetailRevamp(
    public val doctorId: String,
    public val location: ConsultationUserLocation? = null,
  ) : NavDirections {
    /**
     * Differs from ToConsultationDoctorDetail only in this action id. Its arguments are built the
     * same way.
     */
    public override val actionId: Int = R.id.to_consultation_doctor_detail_revamp

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("doctorId", this.doctorId)
        if (Parcelable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          result.putParcelable("location", this.location as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ConsultationUserLocation::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        }
        return result
      }
  }
}
