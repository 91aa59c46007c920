/*
 * Names the booking flow's pages that BookVaccinationScreen switches on.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking

enum class BookVaccinationPageType {
  SelectBranch,
  SelectSchedule,
  ContinueOrder
}
