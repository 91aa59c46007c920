/*
 * Shows a centred button label inside a row. Its colour depends on whether the primary button is
 * disabled.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import com.elvarix.mobileandroid.design.text.ElvarixButtonText

import com.galralin.patient.R

@Composable
internal fun RowScope.ConsultationButtonText(
    isDisableBtnPrimary: Boolean,
    textInfo: String
) {
    ElvarixButtonText(
        text = textInfo,
        textAlign = TextAlign.Center,
        color = colorResource(
            if (isDisableBtnPrimary) {
                R.color.sys_grey_4
            } else {
                R.color.primary_white
            }
        )
    )
}
