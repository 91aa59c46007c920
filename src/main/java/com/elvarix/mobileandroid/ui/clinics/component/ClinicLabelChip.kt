/*
 * Draws a clinic status chip by passing ChipStatus the label's colours, an optional icon and a
 * title at 12 sp with 4 dp side padding.
 */
package com.elvarix.mobileandroid.ui.clinics.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.ui.clinics.enums.ClinicLabel
import com.elvarix.mobileandroid.ui.ordersnew.components.ChipStatus

@Composable
fun ClinicLabelChip(
    label: ClinicLabel,
    text: String? = null,
    @DrawableRes iconId: Int? = null
) {
    // Explicit text wins as given; otherwise the label's string resource is uppercased; with
    // neither, the title is empty.
    val title = text ?: label.text?.let { stringResource(it).uppercase() } ?: ""

    ChipStatus(
        title = title,
        color = label.textColor,
        backgroundColor = label.backgroundColor,
        iconDrawable = iconId,
        titleSize = 12.sp,
        horizontalPadding = 4.dp
    )
}
