/*
 * Names the four modes of the consultation bottom sheet.
 */
package com.elvarix.mobileandroid.ui.consultation.home

enum class BottomSheetState {
    INIT,
    DETAIL,
    RESCHEDULE,
    CANCEL
}
