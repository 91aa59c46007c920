/*
 * Renders one nearby clinic as a tappable card: name and address on top, a wrapping row of status
 * chips, then a footer with the distance and a directions button. Taps anywhere on the card go to
 * onClick, while the directions button opens the clinic's coordinates on a map through the context
 * read inside the card. Every value shown comes from the NearestClinic passed in, and the
 * composable holds no state of its own.
 */
package com.elvarix.mobileandroid.ui.clinics.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic
import com.elvarix.mobileandroid.ui.clinics.enums.ClinicLabel
import com.elvarix.mobileandroid.utils.openLocationOnMap
import com.elvarix.mobileandroid.utils.roundOffOneDigitToString

/**
 * The Material Card overload that takes onClick is experimental, so this opt-in is needed for it
 * to compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ClinicItemCard(
    data: NearestClinic,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Card(
        onClick = onClick,
        shape = shape,
        elevation = 3.dp,
    ) {
        // The context is read here, during composition, because the button's click lambda runs
        // later, outside composition, where LocalContext cannot be read.
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is limited to one line and cut with an ellipsis, so long names never change
            // the card's height.
            ElvarixStandardText(
                text = data.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                fontWeight = FontWeight.SemiBold,
                lineStretch = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The address may use up to two lines before it is cut off.
            ElvarixStandardText(
                text = data.address,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                fontSize = 12.sp,
                lineStretch = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The chips wrap onto a new line when they don't fit the width, with 8dp of space
            // between them on both axes.
            FlowRow(mainAxisSpacing = 8.dp, crossAxisSpacing = 8.dp) {
                // Exactly one of the open and closed chips is always shown, chosen by isOpen.
                ClinicLabelChip(label = if (data.isOpen) ClinicLabel.OPEN else ClinicLabel.CLOSED)

                // The opening-hours chip appears only when operationalHour is not null, and the
                // pair's first and second values fill the two arguments of the separator string.
                data.operationalHour?.let { operationalHours ->
                    ClinicLabelChip(
                        label = ClinicLabel.OPENINGHOURS,
                        text = stringResource(
                            id = R.string.texts_dash_separator,
                            operationalHours.first,
                            operationalHours.second,
                        )
                    )
                }
                // HOMESERVICE's text may be null, so R.string.home_service serves as the fallback
                // label.
                if (data.isAvailableHomeServiceClinic) {
                    ClinicLabelChip(
                        label = ClinicLabel.HOMESERVICE,
                        text = stringResource(
                            id = ClinicLabel.HOMESERVICE.text ?: R.string.home_service
                        ),
                        iconId = R.drawable.ic_home
                    )
                }
            }
            Divider(modifier = Modifier.padding(vertical = 8.dp))
            // SpaceBetween puts the distance text at the left edge and the directions button at
            // the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Distances under 1 are multiplied by 1000 and use the metre string, so 0.45
                    // is formatted as 450. Values of 1 or more, such as 2.3, are formatted as they
                    // are with the kilometre string.
                    ElvarixStandardText(
                        text = if (data.distance < 1) stringResource(
                            id = R.string.distance_m,
                            data.distance.times(1000).roundOffOneDigitToString()
                        ) else stringResource(
                            id = R.string.distance_km,
                            data.distance.roundOffOneDigitToString()
                        ),
                        fontWeight = FontWeight.SemiBold,
                        lineStretch = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    ElvarixStandardText(
                        text = stringResource(id = R.string.from_your_location),
                        fontSize = 12.sp,
                        lineStretch = 18.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_4)
                    )
                }
                // This button has its own onClick, separate from the card's, and passes the
                // clinic's latitude and longitude to openLocationOnMap.
                ElvarixRoundedButtonWithColor(
                    content = {
                        Icon(painterResource(id = R.drawable.ic_direction), null)
                    },
                    onClick = {
                        context.openLocationOnMap(
                            data.latitude,
                            data.longitude,
                        )
                    }
                )
            }
        }
    }
}
