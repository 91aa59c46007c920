/*
 * Hides the bottom sheet, then opens the phone dialer with the given number filled in, suspending
 * until the hide finishes.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.material.ModalBottomSheetState

internal suspend fun callNumber(sheetState: ModalBottomSheetState, telNo: String, context: Context) {
    sheetState.hide()
    Intent(Intent.ACTION_DIAL).also {
        // ACTION_DIAL only fills in the number, and the user still places the call.
        it.data = Uri.parse("tel:$telNo")
        context.startActivity(it)
    }
}
