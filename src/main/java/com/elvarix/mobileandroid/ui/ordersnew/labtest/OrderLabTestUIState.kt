/*
 * Models the lab-test order load status as exactly one of idle, loading, empty, loaded, or failed
 * with a message.
 */
package com.elvarix.mobileandroid.ui.ordersnew.labtest

sealed class OrderLabTestUIState {
    object Idle : OrderLabTestUIState()
    object Loading : OrderLabTestUIState()
    object Empty : OrderLabTestUIState()
    object Success : OrderLabTestUIState()
    data class Error(val errorMsg: String) : OrderLabTestUIState()
}
