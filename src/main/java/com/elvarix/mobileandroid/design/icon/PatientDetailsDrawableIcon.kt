/*
 * Draws a drawable resource as a decorative image with no content description, so accessibility
 * services skip it. Padding is added after the caller's modifier, so it falls inside any size set
 * there.
 */
package com.elvarix.mobileandroid.design.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun PatientDetailsDrawableIcon(
    @DrawableRes resId: Int,
    padding: PaddingValues = PaddingValues(),
    modifier: Modifier = Modifier,
) {
    Image(painter = painterResource(id = resId), contentDescription = null, modifier = modifier.padding(padding))
}
