/*
 * Enumerates the two order actions, cancelling and rescheduling.
 */
package com.elvarix.mobileandroid.ui.orders.models

enum class ActionType {
    CANCEL,
    RESCHEDULE,
}
