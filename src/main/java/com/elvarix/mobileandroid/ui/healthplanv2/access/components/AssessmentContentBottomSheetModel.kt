/*
 * Carries what a bottom sheet shows for one assessment booking: its IDs, display text, chat button
 * flags, and callbacks for chat, adding to the calendar and copying a string.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssessmentContentBottomSheetModel(
    // ID's
    val orderId: String,
    val bookingId: String,
    // Data for content
    val image: String,
    val title: String,
    val subtitle: String?,
    val schedule: String,
    val location: String?,
    // Conditional for Button
    // default: false
    val enableChat: Boolean = false,
    // default: false
    val isShowChatBtn: Boolean = false,
    // function
    val onChatClick: () -> Unit = {},
    val onAddToCalendar: () -> Unit,
    val onCopyClick: (String) -> Unit,
) : Parcelable
