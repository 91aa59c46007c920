/*
 * Holds the shown sheet content, UNKNOWN by default, and whether cancellation succeeded, initially
 * false.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

data class OrderDetailConsultationState(
    val sheetContent: ConsultationSheetContent = ConsultationSheetContent.UNKNOWN,
    val cancellationSuccess: Boolean = false,
)
