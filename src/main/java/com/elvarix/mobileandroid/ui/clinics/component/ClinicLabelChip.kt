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
    title: String? = null,
    @DrawableRes iconDrawable: Int? = null
) {
    // An explicit title wins. Otherwise the label's string resource is shown in upper case, and a
    // label without text gives an empty title.
    val title = title ?: label.text?.let { stringResource(it).uppercase() } ?: ""

    ChipStatus(
        title = title,
        textColor = label.textColor,
        containerColor = label.backgroundColor,
        iconDrawable = iconDrawable,
        textSemantics = 12.sp,
        containerHeight = 16.dp,
        padding = 4.dp
    )
}
