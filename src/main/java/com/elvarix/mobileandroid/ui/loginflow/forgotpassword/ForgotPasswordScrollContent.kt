/*
 * Wraps caller-supplied composable content in a full-width, vertically scrolling column on a gray
 * background. The constructor stores the content lambda, and Content lays it out using the padding
 * values passed in.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.galralin.patient.R

internal class ForgotPasswordScrollContent(private val content: @Composable () -> Unit) {
    /**
     * Only the bottom inset is taken from paddingValues: 56 dp of bottom padding there becomes 56
     * dp here. Horizontal padding is fixed at 25 dp and the top is zero. The padding comes before
     * verticalScroll, so it stays outside the scrolling region while the background fills it.
     */
    @Composable
    fun Content(paddingValues: PaddingValues) = Column(
        modifier = Modifier
            .background(color = colorResource(id = R.color.bg_color_gray))
            .padding(
                start = 25.dp,
                top = 0.dp,
                end = 25.dp,
                bottom = paddingValues.calculateBottomPadding()
            )
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
