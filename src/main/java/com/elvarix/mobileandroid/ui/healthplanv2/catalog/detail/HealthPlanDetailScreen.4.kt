package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixSpannableText

// Draws the description section of the health plan detail: a title followed by the description text.
@Composable
private fun DescriptionSection(description: String) {
    // The 16dp applies on every side.
    Column(modifier = Modifier.padding(16.dp)) {
        // The 8dp bottom padding on the title is the only gap between it and the description.
        ElvarixBody2MobileSemiBold(
            modifier = Modifier.padding(bottom = 8.dp),
            text = stringResource(R.string.health_plan_detail_description_title)
        )
        // The colour comes from com.galralin.patient.R, not the imported app R, so that
        // module must define primary_black.
        ElvarixSpannableText(
            text = description,
            modifier = Modifier
                .padding(bottom = 8.dp),
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            color = colorResource(com.galralin.patient.R.color.primary_black)

        )
    }
}
