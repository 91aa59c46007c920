/*
 * Draws a full-width band with an orange background holding one line of 11sp text from the
 * timezone banner string resource. The background color is read from the resources of a separate
 * module, imported as PatientR, while the text comes from this app's R.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

@Composable
fun InClinicTimeZoneLabel() {
    // Top arrangement with Start alignment places the single child at the upper left of the
    // full-width column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = PatientR.color.bg_orange)),
    ) {
            // Padding sits on the text rather than on the column, so the orange background also
            // fills the 20dp side margins and the 15dp top and bottom margins. The string is
            // passed as the second positional argument.
            ElvarixMediumText(
                modifier = Modifier.padding(
                    horizontal = 20.dp,
                    vertical = 15.dp,
                ),
                stringResource(R.string.diagnostics_vaccination_timezone_banner_info),
                fontSize = 11.sp,
            )
    }
}
