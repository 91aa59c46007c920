/*
 * Draws one vaccination location as a card with its lab name, address, selectable timeslot chips
 * and distance. The caller passes isSelected, which sets the check icon and allows chip
 * highlighting, while the card itself remembers which chip was last tapped. Tapping a chip stores
 * its position locally and reports the timeslot text and the location through onSlotSelected. A
 * chip is highlighted only when it matches the remembered position and the card is also selected.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.vaccination.models.VaccineLocation
import com.galralin.patient.R.color.accent_color
import com.galralin.patient.R.color.primary_black
import com.galralin.patient.R.color.primary_white
import com.galralin.patient.R.color.sys_grey_4
import com.galralin.patient.R.color.sys_grey_5

/**
 * isSelected comes from the caller, and this function never changes it; it only reads it to pick
 * the icon and the chip colors.
 */
@Composable
fun VaccineScheduleItem(
    vaccineLocation: VaccineLocation,
    isSelected: Boolean,
    onSlotSelected: (String, VaccineLocation) -> Unit
) {
    // fillMaxSize takes all the space the parent allows, and the 10dp bottom padding separates
    // cards stacked one after another.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 10.dp),
        backgroundColor = Color.White,
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = 10.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            RowWithSpaceInBetween {
                ElvarixBodyTitleText(text = vaccineLocation.labName)

                // Shows a filled check when selected and an outline otherwise; contentDescription
                // is null, so accessibility services treat the icon as decorative.
                Image(
                    painter = if (isSelected) painterResource(id = R.drawable.ic_check_circle) else painterResource(
                        id = R.drawable.ic_check_circle_outline
                    ),
                    contentDescription = null
                )
            }
            ElvarixBodyTitleTextWithColorAndFont(
                text = vaccineLocation.labAddress,
                color = sys_grey_4,
                value = 12.sp,
                fontWeight = FontWeight.Normal
            )

            // 1-based index of the chosen timeslot, -1 while none is chosen
            val selectedSlot = remember { mutableStateOf(-1) }
            // Chips wrap onto a new line when the row is full, with 8dp between chips and 10dp
            // between lines; Expand makes the row span the available width.
            FlowRow(
                modifier = Modifier.padding(vertical = 10.dp),
                mainAxisSize = SizeMode.Expand,
                mainAxisAlignment = MainAxisAlignment.Start,
                mainAxisSpacing = 8.dp,
                crossAxisSpacing = 10.dp
            ) {
                // Here it is the 0-based position, while selectedSlot is 1-based, so the two are
                // compared as it + 1. With three slots, tapping the second stores 2, and only the
                // chip at it = 1 matches.
                repeat(vaccineLocation.availableTimeslots.size) {
                    // Both conditions are needed. If the caller clears isSelected, the remembered
                    // position stays, but the chip goes back to white.
                    val backgroundColor = if (selectedSlot.value == it + 1 && isSelected) colorResource(
                        id = accent_color
                    ) else colorResource(id = primary_white)
                    // textColor holds a color resource id rather than a resolved Color, and it is
                    // passed to ElvarixBodyContentText unchanged.
                    val textColor =
                        if (selectedSlot.value == it + 1 && isSelected) primary_white else sys_grey_5
                    // The click updates local state before calling back, so the chip is already
                    // marked when the caller selects this card. The callback receives the slot's
                    // text, not its index.
                    OutlinedButton(
                        onClick = {
                            selectedSlot.value = it + 1
                            onSlotSelected(vaccineLocation.availableTimeslots[it], vaccineLocation)
                        },
                        contentPadding = PaddingValues(vertical = 5.dp),
                        shape = RoundedCornerShape(5.dp),
                        modifier = Modifier.height(30.dp),
                        border = BorderStroke(
                            dimensionResource(R.dimen.my_plan_chip_border_width),
                            colorResource(R.color.my_plan_vertical_divider)
                        ),
                        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundColor)
                    ) {
                        ElvarixBodyContentText(
                            text = vaccineLocation.availableTimeslots[it],
                            color = textColor
                        )
                    }
                }
            }

            Divider(
                modifier = Modifier.padding(top = 5.dp, bottom = 6.dp),
                thickness = 0.5.dp,
                startIndent = 0.dp,
                color = colorResource(id = R.color.color_divider_grey)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The distance is formatted into the distance_in_km string, and then every period
                // in the result becomes a comma, so a formatted 2.5 shows as 2,5.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(
                        id = R.string.distance_in_km,
                        vaccineLocation.labDistance
                    ).replace(".", ","),
                    color = primary_black,
                    value = 12.sp,
                    align = TextAlign.Right,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
