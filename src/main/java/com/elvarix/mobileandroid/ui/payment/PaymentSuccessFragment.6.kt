package com.elvarix.mobileandroid.ui.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText

// Card on the payment success screen that lists the visit time, the clinic
// name (left out for home service) and the clinic address.
@Composable
fun CardVisitBranchInformation(
    isHomeService: Boolean,
    visitDateTime: String,
    clinicName: String,
    clinicAddress: String
) {
    // The 16dp outer padding is applied before fillMaxWidth, so the card fills the width minus
    // 16dp on each side.
    Card(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 10.dp,
        backgroundColor = Color.White
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = 18.dp,
                vertical = 12.dp
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.ic_time),
                    contentDescription = "time",
                    modifier = Modifier.padding(bottom = 2.dp)
                )

                ElvarixBodyContentTextRegular(
                    modifier = Modifier.padding(start = 8.dp),
                    text = visitDateTime,
                    style = 14.sp
                )
            }
            // Top alignment keeps the icon beside the first line when the name or address wraps.
            // The icon's 3dp top padding nudges it down toward that line.
            Row(modifier = Modifier.padding(top = 12.dp), verticalAlignment = Alignment.Top) {
                Image(
                    painter = painterResource(R.drawable.ic_location),
                    contentDescription = "time",
                    modifier = Modifier.padding(top = 3.dp)
                )
                // The 8dp start padding matches the time row, so both text columns start at the
                // same x.
                Column(modifier = Modifier.padding(start = 8.dp)) {
                    // For home service only the address line is shown, so the address moves up to
                    // sit next to the location icon.
                    if (!isHomeService) {
                        ElvarixBodyTitleCenteredText(
                            text = clinicName
                        )
                    }
                    ElvarixBodyContentTextRegular(
                        text = clinicAddress,
                        style = 14.sp
                    )
                }
            }
        }
    }
}
