/*
 * Builds, without drawing it yet, a composable block that shows a small error view inside a
 * scrollable column, where the error view's action runs the given retry callback.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.ui.general.ErrorView

@Suppress("FunctionName")
internal fun DoctorScheduleSectionErrorContent(
    onClickRetry: () -> Unit,
): @Composable () -> Unit {
    return {
        // Vertical scrolling keeps the error view reachable when the space given to it is shorter
        // than its content.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The wrapper lambda calls onClickRetry with no arguments on each click of the error
            // view's action.
            ErrorView(
                isSmall = true,
                onClickAction = { onClickRetry() },
            )
        }
    }
}
