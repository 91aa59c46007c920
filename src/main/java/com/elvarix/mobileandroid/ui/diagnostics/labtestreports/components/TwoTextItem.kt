/*
 * Shows a key and its value side by side in one full-width row, both at 12sp through
 * ElvarixMediumText, with the key in medium weight and the value in normal weight so the label
 * stands out. The preview renders it with placeholder strings.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.galralin.patient.R

@Composable
fun TwoTextItem(
    modifier: Modifier = Modifier,
    key: String, value: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ElvarixMediumText(
            modifier = Modifier
                .weight(1f)
                .padding(end = dimensionResource(R.dimen.corner_1)),
            value = key,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
        ElvarixMediumText(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(R.dimen.corner_1)),
            value = value,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

@Preview
@Composable
fun TwoTextItemPreview() {
    TwoTextItem(key = "Key", value = "Value")
}
