/*
 * Defines how each order status is displayed: a title string resource, a text color and a
 * background color resource. Titles come from the app's own R. Colors come from the patient
 * module's resources, imported as PatientR. Statuses are produced from raw keys by toOrderStatus.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

enum class OrdersStatus(@StringRes val title: Int, @ColorRes val color: Int, @ColorRes val backgroundColor: Int) {
    /**
     * Unknown and Cancelled use the same grey pair, so only their titles tell them apart.
     */
    Unknown(title = R.string.dash, color = PatientR.color.sys_grey_5, backgroundColor = PatientR.color.sys_grey_2),
    /**
     * Only WaitingForPayment uses the accent color and orange background.
     */
    WaitingForPayment(title = R.string.my_orders_status_waiting_for_payment, color = PatientR.color.accent_color, backgroundColor = PatientR.color.bg_orange2),
    /**
     * Shown in place of Paid for health shop orders. Every status from here through InDelivery
     * uses the same blue pair.
     */
    PaidHealthShop(title = R.string.my_orders_status_preparing, color = PatientR.color.primary_blue, backgroundColor = PatientR.color.bg_blue),
    Paid(title = R.string.my_orders_status_paid, color = PatientR.color.primary_blue, backgroundColor = PatientR.color.bg_blue),
    Process(title = R.string.my_orders_status_process, color = PatientR.color.primary_blue, backgroundColor = PatientR.color.bg_blue),
    WaitingForPickup(title = R.string.my_orders_status_pick_up, color = PatientR.color.primary_blue, backgroundColor = PatientR.color.bg_blue),
    WaitingScheduled(title = R.string.my_orders_status_wait_for_schedule, color = PatientR.color.primary_blue, backgroundColor = PatientR.color.bg_blue),
    InDelivery(title = R.string.my_orders_status_in_delivery, color = PatientR.color.primary_blue, backgroundColor = PatientR.color.bg_blue),
    /**
     * Completed and Delivered share the green pair.
     */
    Completed(title = R.string.my_orders_status_completed, color = PatientR.color.status_green, backgroundColor = PatientR.color.bg_green_light),
    Delivered(title = R.string.my_orders_status_delivered, color = PatientR.color.status_green, backgroundColor = PatientR.color.bg_green_light),
    Cancelled(title = R.string.my_orders_status_cancelled_new, color = PatientR.color.sys_grey_5, backgroundColor = PatientR.color.sys_grey_2),
}
