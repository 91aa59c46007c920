/*
 * Names five load phases; only Error carries data, a message string, and the other four are
 * singleton objects.
 */
package com.elvarix.mobileandroid.ui.ordersnew.healthplan

sealed class OrderHealthPlanUIState {
    object Idle : OrderHealthPlanUIState()
    object Loading : OrderHealthPlanUIState()
    object Success : OrderHealthPlanUIState()
    data class Error(val errorMsg: String) : OrderHealthPlanUIState()
    object Empty : OrderHealthPlanUIState()
}
