/*
 * Draws a full-width header with a stretched background image and the logo on top, both from one
 * Image. Modifier order decides the layout: paint draws the background across the whole box, and
 * only then does padding shrink the area the logo is laid into.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

internal object ForgotPasswordViewLambda4 {
    @Composable
    operator fun invoke() {
        // The fixed 141 dp height leaves the logo 141 - 20 - 36 = 85 dp of vertical room once the
        // padding is applied.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(141.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Logo drawn over the header background, which fills the whole box
            Image(
                painter = painterResource(id = R.drawable.ic_logo),
                contentDescription = null,
                modifier =
                    Modifier
                        .matchParentSize()
                        .paint(
                            painter = painterResource(id = R.drawable.bg_header),
                            contentScale = ContentScale.FillBounds,
                        ).padding(
                            top = 20.dp,
                            bottom = 36.dp,
                        ),
            )
        }
    }
}
