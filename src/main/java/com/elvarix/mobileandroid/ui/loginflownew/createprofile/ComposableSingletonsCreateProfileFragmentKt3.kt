/*
 * Supplies a composable that draws the calendar drawable as a decorative icon tinted solid black,
 * in place of Icon's default tint from the surrounding content colour; it backs lambda_3.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

@Suppress("MagicNumber", "ClassNaming")
internal object ComposableSingletonsCreateProfileFragmentKt3 {
    val lambda: @Composable () -> Unit = { Icon(painter = painterResource(R.drawable.ic_calendar_icon), contentDescription = null, tint = Color.Black,) }
}
