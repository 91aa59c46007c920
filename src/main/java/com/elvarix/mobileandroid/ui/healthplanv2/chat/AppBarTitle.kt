package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

/**
 * Title of the chat top bar; a null title leaves the bar without text.
 */
@Composable
internal fun AppBarTitle(title: String?) {
    if (title != null) {
        ElvarixMediumText(
            text = title,
            fontSize = 14.sp,
            color = colorResource(id = com.galralin.patient.R.color.primary_black),
        )
    }
}
