/*
 * Holds the shown sheet content, UNKNOWN by default, and a home-service flag; a preset starts at
 * RATING.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

data class OrderDetailLabTestState(
    val sheetContent: LabTestSheetContent = LabTestSheetContent.UNKNOWN,
    val isHomeService: Boolean = false,
) {
    companion object {
        val DEFAULT_RATING = OrderDetailLabTestState(sheetContent = LabTestSheetContent.RATING)
    }
}
