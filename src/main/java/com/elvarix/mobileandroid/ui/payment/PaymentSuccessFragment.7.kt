package com.elvarix.mobileandroid.ui.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText

// Card with the visit branch details (visit date and time, home service or
// clinic place, and address).
@Composable
fun CardVisitBranchInformationAdjustment(
    isHomeService: Boolean,
    isSecondVisit: Boolean = false,
    visitDateTime: String,
    secondVisitDateTime: String = "",
    clinicName: String,
    clinicAddress: String
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
        elevation = 7.dp,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        Column(modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp)) {
            // The first-sample label is used only when the second-sample block below is also
            // shown, so the two labels always appear as a pair; any other case gets the generic
            // schedule title.
            val titleVisitDateTime = if(isSecondVisit && isHomeService) stringResource(R.string.order_reschedule_home_service_label_first_sample) else stringResource(
                            R.string.schedule)
            ElvarixCardTitleText(
                text = titleVisitDateTime,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(id = R.drawable.ic_time),
                    contentDescription = "time",
                    modifier = Modifier
                        .padding(bottom = 2.dp)
                )
                ElvarixBodyContentTextRegular(
                    text = visitDateTime,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(start = 8.dp)
                )
            }
            // Same condition as the title above. secondVisitDateTime is read only here, so it is
            // ignored unless both flags are true.
            if(isSecondVisit && isHomeService){
                ElvarixCardTitleText(
                    text = stringResource(R.string.order_reschedule_home_service_label_second_sample),
                    modifier = Modifier
                        .padding(top= 12.dp,bottom = 4.dp)
                )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_time),
                            contentDescription = "time",
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                        )
                        ElvarixBodyContentTextRegular(
                            text = secondVisitDateTime,
                            fontSize = 14.sp,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        )
                    }
            }
            // The heading, the icon and whether the name is shown all switch on isHomeService, so
            // they stay consistent with each other.
            ElvarixCardTitleText(
                text = if(isHomeService) stringResource(R.string.order_reschedule_home_service_address)
                else stringResource(R.string.title_elvarix_branch),
                modifier = Modifier
                    .padding(top = 12.dp,bottom = 4.dp)
            )
            //Clinic Detail
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // This row is top-aligned so a multi-line address starts level with the icon,
                // which the 2dp top padding nudges down. The home icon is fixed at 16dp, while the
                // location icon keeps its own size.
                if(isHomeService){
                    Image(
                        painter = painterResource(id = R.drawable.ic_home),
                        contentDescription = "time",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .padding(top = 2.dp)
                    )
                }else{
                    Image(
                        painter = painterResource(id = R.drawable.ic_location),
                        contentDescription = "time",
                        modifier = Modifier
                            .padding(top = 2.dp)
                    )
                }

                // The 8dp start padding matches the gap between the icon and text in the date
                // rows.
                Column(
                    modifier = Modifier
                        .padding(start = 8.dp)
                ) {
                    // The clinic name is shown only for branch visits. For home service,
                    // clinicName is ignored and clinicAddress is shown alone under the
                    // home-service address heading.
                    if(!isHomeService){
                        ElvarixBodyTitleCenteredText(
                            text = clinicName
                        )
                    }
                    ElvarixBodyContentTextRegular(
                        text = clinicAddress,
                        fontSize = 14.sp
                    )
                }


            }


        }
    }

}
