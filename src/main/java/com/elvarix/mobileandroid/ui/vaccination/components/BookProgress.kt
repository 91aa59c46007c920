/*
 * Draws a two-step booking breadcrumb as a row of dot-and-label steps. The first step is always
 * shown as active, and the second becomes active only in the Payment state. BookProgress turns the
 * state into flags, BookStep renders each step, and a preview shows the Payment case on white.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack
import com.galralin.patient.R as PatientR

@Composable
fun BookProgress(state: BookProgressState) {
    // There is no end padding here because each step adds its own 12dp trailing gap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Active in every state, so with Appointment only this step is highlighted and with
        // Payment both steps are.
        BookStep(true, R.string.diagnostics_vaccination_purchasevaccine_breadcrumb1)
        // Active only when the state is Payment; Appointment leaves this step inactive.
        BookStep(
            state is BookProgressState.Payment,
            R.string.diagnostics_vaccination_purchasevaccine_breadcrumb2
        )
    }
}

/**
 * Renders one step as a dot icon followed by its label. isActive chooses both the selected or
 * unselected dot drawable and the black or default text composable.
 */
@Composable
private fun BookStep(
    isActive: Boolean = false,
    @StringRes title: Int
) {
    Row(
        modifier = Modifier.padding(end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so it carries no content description for accessibility services.
        Image(
            painter = painterResource(
                id = if (isActive) PatientR.drawable.ic_selected_dots else PatientR.drawable.ic_unselected_dots
            ), contentDescription = null,
            modifier = Modifier.padding()
        )

        // Resolves the resource id to its localized label once, for use by either text branch.
        val text = stringResource(title)
        if (isActive) {
            ElvarixBodyContentTextInBlack(
                modifier = Modifier.padding(start = 4.dp),
                text = text,
                fontSize = 10.sp
            )
        } else {
            ElvarixBodyContentText(
                modifier = Modifier.padding(start = 4.dp),
                text = text,
                fontSize = 10.sp
            )
        }
    }
}

/**
 * Renders the Payment state, so both steps appear active in the preview.
 */
@Preview
@Composable
fun CartProgressPreview() {
    Surface(color = Color.White) {
        BookProgress(BookProgressState.Payment)
    }
}
