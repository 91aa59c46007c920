/*
 * Renders a full-width light-green banner holding a check icon, a savings label and the saved
 * amount in green. Colors come from the PatientR resources, while the drawable and strings come
 * from the app's own R.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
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

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.toCurrency

import java.math.BigDecimal

import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R

@Composable
fun SuccessSavedInfo(
    value: BigDecimal
) {
    // The Box fills the available width so the green background spans edge to edge, and TopStart
    // anchors the single Row at the start corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = PatientR.color.bg_green_light)),
        contentAlignment = Alignment.TopStart,
    ){
        // Padding sits on the Row, inside the colored Box, so the background extends under the
        // padding; spacedBy puts 8dp gaps between the icon and each text.
        Row(
            modifier = Modifier
                .padding(
                    vertical = 12.dp,
                    horizontal = 16.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ){
            // A null contentDescription leaves the icon out of accessibility reading, since the
            // label text carries the meaning.
            Icon(painter = painterResource(id = R.drawable.ic_check_circle_outline_green),
                contentDescription = null,
                modifier= Modifier.size(24.dp),
                tint= colorResource(id = PatientR.color.status_green)
            )

            // weight(1f) lets the label take all leftover width, which pushes the amount text to
            // the row's end edge.
            ElvarixMediumText(
                modifier = Modifier.weight(1f),
                text= stringResource(R.string.payment_details_savings),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
            )
            // The BigDecimal is formatted by toCurrency and then inserted into the format string
            // resource.
            ElvarixMediumText(
                text= stringResource(R.string.my_orders_total_payment_value,value.toCurrency()),
                fontSize = 12.sp,
                color= colorResource(id= PatientR.color.status_green),
                fontWeight= FontWeight.SemiBold
            )
        }
    }
}

@Preview
@Composable
fun SuccessSavedInfoPreview() {
    // Renders the banner in the preview with a sample amount of 50000.
    SuccessSavedInfo(BigDecimal("50000"))
}
