/*
 * Shows a centred button label inside a row. The label is grey when booking is disabled and white
 * otherwise.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import com.elvarix.mobileandroid.design.text.ElvarixButtonText

import com.galralin.patient.R

@Composable
private fun RowScope.LabTestButtonText(
    isBookDisabled: Boolean,
    primaryTextBtn: String
) {
    // Both colour branches read a colour resource, so the choice is remade on each recomposition
    // as isBookDisabled changes.
    ElvarixButtonText(
        text = primaryTextBtn,
        textAlign = TextAlign.Center,
        color = if (isBookDisabled) colorResource(R.color.sys_grey_4) else colorResource(R.color.primary_white)
    )
}
