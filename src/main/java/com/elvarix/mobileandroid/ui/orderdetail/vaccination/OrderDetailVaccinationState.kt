/*
 * Holds which vaccination bottom sheet is shown, defaulting to none.
 */
package com.elvarix.mobileandroid.ui.orderdetail.vaccination

data class OrderDetailVaccinationState(
    val sheetContent: VaccinationSheetContent = VaccinationSheetContent.UNKNOWN
)
