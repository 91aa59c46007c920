/*
 * Renders the consultation title as semibold body text, padded 16dp at the sides and 24dp below,
 * and picks the low-risk or high-risk wording.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileSemiBold

@Composable
fun TitleSection(isLowRisk: Boolean){
    ElvarixBody1MobileSemiBold(
        modifier = Modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        text = stringResource(if (isLowRisk) R.string.ask_doctor_about else R.string.ask_doctor_about_highrisk,  "Diabetes")
    )
}
