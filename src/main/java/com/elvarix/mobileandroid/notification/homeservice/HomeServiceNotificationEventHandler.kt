/*
 * Opens the right screen when a home-service notification is tapped. The event id string is
 * resolved through HomeServiceNotificationEvent.getById, and only the tracking, cancellation and
 * live-chat events listed open order detail. EVENT_NAME and ORDER_ID hold the same key strings as
 * the payload's event_id and order_id fields.
 */
package com.elvarix.mobileandroid.notification.homeservice

import androidx.navigation.NavController
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.utils.goToOrderDetail

object HomeServiceNotificationEventHandler {
    const val EVENT_NAME = "event_id"
    const val ORDER_ID = "order_id"
    const val CHANNEL_ID = "my_orders"

    fun handleNavigation(
        navController: NavController, eventName: String, orderId: String
    ) {
        // An unknown id resolves to null and falls to else, as do Open, Reserved, Complete, Close,
        // the reschedule, scheduled-chat and Special Ethos events, so these cause no navigation.
        when (HomeServiceNotificationEvent.getById(eventName)) {
            HomeServiceNotificationEvent.ProcessedScheduled,
            HomeServiceNotificationEvent.ProcessedOnTheWay,
            HomeServiceNotificationEvent.ProcessedArrived,
            HomeServiceNotificationEvent.ProcessedCollected,
            HomeServiceNotificationEvent.ProcessedAtBranch,
            HomeServiceNotificationEvent.LiveChatGetOfficerSucceeded,
            HomeServiceNotificationEvent.LiveChatGetOfficerFailed,
            HomeServiceNotificationEvent.LiveChatOfficerSendMessage,
            HomeServiceNotificationEvent.LiveChatOfficerEndRoom,
            HomeServiceNotificationEvent.Cancelled -> {
                // Every listed event opens the same order detail under LAB_TEST; orderId is passed
                // through without any check.
                navController.goToOrderDetail(orderId, OrdersCategory.LAB_TEST)
            }

            else -> {
            }
        }
    }
}
