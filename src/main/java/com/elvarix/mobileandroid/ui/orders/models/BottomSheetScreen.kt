/*
 * Six bottom sheet screens: cancel and reschedule for each of home, onsite and consultation.
 */
package com.elvarix.mobileandroid.ui.orders.models

enum class BottomSheetScreen {
    ORDER_CANCEL_HOME,
    ORDER_RESCHEDULE_HOME,
    ORDER_CANCEL_ONSITE,
    ORDER_RESCHEDULE_ONSITE,
    ORDER_CANCEL_CONSULTATION,
    ORDER_RESCHEDULE_CONSULTATION,
}
