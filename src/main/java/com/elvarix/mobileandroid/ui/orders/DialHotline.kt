/*
 * Closes the bottom sheet, then opens the phone dialer with the hotline number from string
 * resources filled in.
 */
package com.elvarix.mobileandroid.ui.orders

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import com.elvarix.mobileandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DialHotline(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        val hotlineNumber: String = context.getString(R.string.order_hotline_number)
        coroutineScope.launch {
            // hide() suspends until the sheet is hidden, so the dialer starts only after that;
            // ACTION_DIAL fills in the number but does not place the call.
            sheetState.hide()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$hotlineNumber")
            context.startActivity(intent)
        }
    }
}
