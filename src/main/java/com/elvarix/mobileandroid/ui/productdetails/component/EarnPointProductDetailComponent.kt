/*
 * Shows how many loyalty points a product earns, as a coin icon followed by green semibold text in
 * one vertically centered row. The earnPoint string goes through formatAsNumber and is then placed
 * into a localized string resource. A preview renders the row with a sample value.
 */
package com.elvarix.mobileandroid.ui.productdetails.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.formatAsNumber
import com.galralin.patient.R as PatientR

@Composable
fun EarnPointProductDetailComponent(earnPoint: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon is decorative: with a null contentDescription, accessibility services skip it
        // and read only the text beside it.
        Image(
            painterResource(R.drawable.ic_loyalty_earn_coin),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // The 4dp start padding is the only gap between icon and text, because the Row uses
        // Arrangement.Start with no spacing.
        ElvarixMediumText(
            text =
                stringResource(
                    R.string.loyalty_earn_coin, earnPoint.formatAsNumber(),
                ),
            fontSize = 12.sp,
            color = colorResource(PatientR.color.status_green),
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.padding(start = 4.dp),
        )
    }
}

@Composable
@Preview
fun EarnPointProductDetailComponentPreview() {
    EarnPointProductDetailComponent(earnPoint = "25000")
}
