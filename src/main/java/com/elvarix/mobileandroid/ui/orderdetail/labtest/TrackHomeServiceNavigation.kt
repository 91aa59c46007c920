/*
 * Navigation callback that opens the track home service destination for the given order id.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceFragmentArgs

class TrackHomeServiceNavigation(
    private val navController: NavController,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        // The order id is packed into a bundle through TrackHomeServiceFragmentArgs.toBundle().
        navController.navigate(
            R.id.trackHomeServiceFragment,
            TrackHomeServiceFragmentArgs(orderId).toBundle()
        )
    }
}
