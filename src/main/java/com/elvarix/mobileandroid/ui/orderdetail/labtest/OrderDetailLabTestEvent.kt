/*
 * Events that set the home-service flag or choose which sheet content the lab-test order screen
 * shows.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

sealed class OrderDetailLabTestEvent {
    data class OnSetIsHomeService(val value: Boolean) : OrderDetailLabTestEvent()
    data class OnSetSheetContent(val sheetContent: LabTestSheetContent) : OrderDetailLabTestEvent()
}
