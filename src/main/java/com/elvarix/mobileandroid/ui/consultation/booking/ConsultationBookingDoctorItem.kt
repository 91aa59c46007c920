/*
 * Renders one doctor row of a lazy list and wires the row's tap to tracking and navigation. The
 * untyped item at the index is cast to a doctor entity, and its fields fill the shared booking
 * item. Clinic details appear only when the selected type is in-clinic. Selecting the row sends
 * the doctor's qualification to the view model's tracking call, then opens the doctor detail
 * screen with the doctor id and the chosen location.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationDoctorEntity
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationUserLocation
import com.elvarix.mobileandroid.utils.UiImage

class ConsultationBookingDoctorItem(
    private val items: List<Any?>,
    private val selectedType: ConsultationTypeByLocation,
    private val viewModel: ConsultationBookingViewModel,
    private val navController: NavController,
    private val selectedLocation: ConsultationUserLocation
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException if this position holds anything other than a doctor
        // entity, so the backing list must contain only doctor entities.
        val data = items[index] as ConsultationDoctorEntity

        ConsultationBookingItem(
            name = data.doctorName,
            title = data.doctorSpeciality,
            qualification = data.doctorQualification,
            clinicName = data.clinicName,
            clinicDistance = data.distanceInKm.toString(),
            paymentSummary = data.paymentSummary,
            image = UiImage.DynamicImage(
                data.doctorAvatarUrl,
                R.drawable.ic_avatar_profile
            ),
            showClinicDetails = selectedType == ConsultationTypeByLocation.IN_CLINIC,
            onSelect = {
                viewModel.trackSelectDoctorConsultation(data.doctorQualification)
                navController.navigate(
                    ConsultationBookingFragmentDirections.toConsultationDoctorDetailRevamp(
                        doctorId = data.doctorId,
                        location = selectedLocation
                    )
                )
            }
        )
    }
}
