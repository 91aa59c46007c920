/*
 * Supplies a composable that draws the dropdown drawable as an icon with no content description,
 * marking it decorative; it backs lambda_1.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

@Suppress("ClassNaming")
internal object ComposableSingletonsCreateProfileFragmentKt1 {
    val lambda: @Composable () -> Unit = { Icon(painter = painterResource(R.drawable.ic_dropdown), contentDescription = null,) }
}
