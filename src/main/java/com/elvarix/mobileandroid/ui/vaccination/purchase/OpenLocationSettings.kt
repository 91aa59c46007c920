/*
 * Sends the user to the device's location settings through navigateToEnableLocation, using the
 * captured context.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.content.Context
import com.elvarix.mobileandroid.utils.navigateToEnableLocation

internal class OpenLocationSettings(
    private val context: Context,
): () -> Unit {

    override fun invoke() {
        navigateToEnableLocation(context)
    }
}
