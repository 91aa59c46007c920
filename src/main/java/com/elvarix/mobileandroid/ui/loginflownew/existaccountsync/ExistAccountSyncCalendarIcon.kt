/*
 * Supplies a composable lambda that draws the calendar drawable as a black-tinted icon with no
 * content description, so screen readers skip it.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

val ExistAccountSyncCalendarIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_calendar_icon), contentDescription = null, tint = Color.Black)
}
