/*
 * Holds one reusable composable lambda that draws the share icon with the primary black tint and
 * no content description, so the same instance can be reused instead of being rebuilt.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.galralin.patient.R

object ComposableSingletonsSpecialOfferDetailsFragmentKt {

    // Cached composable closure
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_share),
            contentDescription = null,
            tint = colorResource(R.color.primary_black)
        )
    }
}
