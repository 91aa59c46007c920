/*
 * Supplies an identical dropdown-icon composable with no content description;
 * ComposableSingletonsCreateProfileFragmentKt wraps it separately as lambda_2.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

@Suppress("ClassNaming")
internal object ComposableSingletonsCreateProfileFragmentKt2 {
    val lambda: @Composable () -> Unit = { Icon(painter = painterResource(R.drawable.ic_dropdown), contentDescription = null,) }
}
