/*
 * Holds the booking screen's state; by default it starts on branch selection with no branch or
 * time slot chosen.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicTimeSlotEntity
import java.time.LocalDate

data class BookVaccinationUIData(
  val pageType: BookVaccinationPageType = BookVaccinationPageType.SelectBranch,
  val selectedBranch: VaccinationClinicEntity? = null,
  val selectedTimeSlot: VaccinationClinicTimeSlotEntity? = null,
  val selectedDate: LocalDate = LocalDate.now().plusDays(2),
  val latLng: LatLng = LatLng(0.0, 0.0)
)
