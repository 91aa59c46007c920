/*
 * Holds two icon composables for a password visibility toggle, each pairing a visibility drawable
 * with a content description.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

@Suppress("ktlint:standard:function-naming")
internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_visibility_on),
        contentDescription = "hide_password"
    )
}

@Suppress("ktlint:standard:function-naming")
internal val `lambda-2`: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_visibility_off),
        contentDescription = "show_password"
    )
}
