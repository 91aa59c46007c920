/*
 * Shows a labelled, wrapping grid of fixed-size outlined buttons, one per entry of
 * availableTimeslots, and tracks which one is highlighted. A click sets a remembered index and
 * then reports the chosen slot through onSlotSelected. When currentSelectedSlot has a non-empty
 * timeslotString, each composition replaces that index with the slot's position in the list, so
 * the caller's value then decides the highlight.
 */
package com.elvarix.mobileandroid.ui.consultation.home.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.galralin.patient.R

@Composable
fun ConsultationTimeslotButtons(
    timeslotLabel: String = "",
    timeslotFontSize: TextUnit = 12.sp,
    colorResId: Int = R.color.color_bg_add_to_cart,
    onSlotSelected: (ConsultationTimeslot) -> Unit,
    availableTimeslots: List<ConsultationTimeslot>,
    currentSelectedSlot: ConsultationTimeslot,
) {

    // -1 means no button is highlighted; the value survives recomposition but starts again at -1
    // if this composable leaves and re-enters composition.
    val selectedIndex = remember { mutableStateOf(-1)  }

    // indexOf matches by equality and yields -1 when the slot is absent, which clears the
    // highlight; for example, slots [A, B, C] with B current give index 1. An empty timeslotString
    // leaves the last clicked index in place.
    if (currentSelectedSlot.timeslotString.isNotEmpty()) {
        selectedIndex.value = availableTimeslots.indexOf(currentSelectedSlot)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(colorResId)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start)
    {
        ElvarixBodyTitleText(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp, top = 8.dp, bottom = 8.dp),
            text = timeslotLabel
        )
        // Buttons run left to right and wrap onto new lines, 8dp apart horizontally and 10dp
        // vertically; Expand makes the row fill the available width.
        FlowRow(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 10.dp),
            mainAxisSize = SizeMode.Expand,
            mainAxisAlignment = MainAxisAlignment.Start,
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 10.dp
        ) {
            // Iterating indices rather than items lets each button compare its position with
            // selectedIndex and look up its own slot on click.
            availableTimeslots.indices.forEach {
                // The click records the index before calling back, so the button recolours even if
                // the caller never updates currentSelectedSlot.
                OutlinedButton(
                    onClick = {
                        selectedIndex.value = it
                        onSlotSelected(availableTimeslots[it])
                    },
                    modifier = Modifier
                        .height(30.dp)
                        .width(65.dp),
                    shape = RoundedCornerShape(5.dp),
                    border = BorderStroke(
                        dimensionResource(id = com.elvarix.mobileandroid.R.dimen.my_plan_chip_border_width),
                        colorResource(id = com.elvarix.mobileandroid.R.color.timeslot_vertical_divider)
                    ),
                    colors = ButtonDefaults.outlinedButtonColors(
                        if (selectedIndex.value == it) colorResource(id = R.color.accent_color) else colorResource(
                            id = R.color.primary_white
                        )
                    ),
                    contentPadding = PaddingValues(
                        horizontal = 0.dp,
                        vertical = 5.dp
                    )
                ) {
                    // The text colour is passed as a resource id: white on the accent background
                    // when selected, grey on white otherwise.
                    ElvarixBodyContentText(
                        text = availableTimeslots[it].timeslotString,
                        fontSize = timeslotFontSize,
                        color = if (selectedIndex.value == it) R.color.primary_white else R.color.sys_grey_5
                    )
                }
            }
        }
    }
}
