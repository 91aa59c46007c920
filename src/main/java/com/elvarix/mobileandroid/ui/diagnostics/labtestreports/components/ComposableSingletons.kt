/*
 * Holds composable lambdas as fields so they are created once and reused. The
 * TestResultIndicatorKt lambda draws a legend row of three circle indicators that explain the
 * result colours. The TestResultItemKt lambda draws nothing. Strings come from the app's R, while
 * dimensions and colours come from com.galralin.patient.R.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

internal object ComposableSingletons {
    object TestResultIndicatorKt {
        /**
         * The two-argument padding makes corner_3 the horizontal inset and corner_4 the vertical
         * inset; children are centred vertically and packed from the start.
         */
        val lambda1: @Composable () -> Unit = {
            Row(
                modifier =
                    Modifier.padding(
                        dimensionResource(id = com.galralin.patient.R.dimen.corner_3),
                        dimensionResource(id = com.galralin.patient.R.dimen.corner_4)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Padding runs start, top, end, bottom. The outer items get 8dp on their outer
                // side, and neighbours get 4dp each, so every gap between circles adds up to 8dp.
                ItemIndicator(
                    modifier = Modifier.padding(8.dp, 0.dp, 4.dp, 0.dp),
                    itemText = stringResource(id = R.string.lab_test_report_detail_within_normal_range),
                    circleColor = com.galralin.patient.R.color.status_green
                )
                ItemIndicator(
                    modifier = Modifier.padding(4.dp, 0.dp, 4.dp, 0.dp),
                    itemText = stringResource(id = R.string.lab_test_report_detail_outside_normal_range),
                    circleColor = com.galralin.patient.R.color.status_red
                )
                ItemIndicator(
                    modifier = Modifier.padding(4.dp, 0.dp, 8.dp, 0.dp),
                    itemText = stringResource(id = R.string.lab_test_report_detail_no_reference_value),
                    circleColor = com.galralin.patient.R.color.primary_black
                )
            }
        }
    }

    object TestResultItemKt {
        /**
         * Renders nothing when invoked.
         */
        val lambda1: @Composable () -> Unit = {}
    }
}
