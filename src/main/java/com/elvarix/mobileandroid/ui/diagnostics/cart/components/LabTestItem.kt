/*
 * Renders a lab location as a card showing its name, address, a check icon for the selected state,
 * and a distance line. In home-service mode, tapping the card does nothing. Instead, the card
 * lists the location's available timeslots as buttons, remembers which one was tapped, and shows a
 * transportation fee beside the distance. Choices leave the item only through two callbacks:
 * onSlotSelected receives the tapped timeslot text, and onSelect receives the whole location. The
 * caller passes the resulting selected flag back in, and that flag drives every highlight.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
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
import androidx.compose.ui.tooling.preview.Preview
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
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.galralin.patient.R as PatientR

/**
 * Shows a selected card outside home-service mode. The location is built by copying the default
 * location with positional sample values, so no timeslot buttons or fee appear.
 */
@Preview
@Composable
fun LabTestItemPreview() {
    LabTestItem(
        isHomeService = false,
        labTestLocation = LabTestLocation.DEFAULT.copy(
            "123123",
            "Lab Name",
            "Slipi",
            4.2,
            false,
            emptyList(),
            emptyList()
        ),
        selected = true,
        onSlotSelected = {},
        onSelect = {}
    )
}

@Composable
fun LabTestItem(
    isHomeService: Boolean = false,
    labTestLocation: LabTestLocation,
    selected: Boolean,
    onSlotSelected: (time: String) -> Unit,
    onSelect: (labTestLocation: LabTestLocation) -> Unit,
) {
    // While selected is true, onSelect runs on every composition of this item, not only on a
    // click. The caller therefore receives this location again each time the item recomposes.
    if (selected) {
        onSelect(labTestLocation)
    }

    // For home service, the card reports itself as unselected and ignores its own click. In that
    // mode a location can be chosen only through a timeslot button.
    Card(
        modifier = Modifier
            .padding(
                vertical = 6.dp
            )
            .selectable(
                selected = !isHomeService && selected,
                onClick = { if (!isHomeService) onSelect(labTestLocation) }),
        backgroundColor = Color.White,
        elevation = 10.dp,
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            RowWithSpaceInBetween {
                ElvarixBodyTitleText(text = labTestLocation.labName)

                // The filled icon depends on the selected flag alone, even in home-service mode
                // where the card click is ignored.
                Image(
                    painter = painterResource(
                        if (selected) {
                            R.drawable.ic_check_circle
                        } else {
                            R.drawable.ic_check_circle_outline
                        }
                    ), contentDescription = null
                )
            }

            ElvarixBodyTitleTextWithColorAndFont(
                text = labTestLocation.labAddress,
                colorRes = PatientR.color.sys_grey_4,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )

            if (isHomeService) {
                // Holds the 1-based index of the last tapped slot, with -1 meaning none. It
                // survives recomposition of this item but is never passed to the caller, which
                // only receives the slot text.
                val selectedSlot = remember { mutableStateOf(-1) }

                FlowRow(
                    modifier = Modifier.padding(vertical = 10.dp),
                    mainAxisSize = SizeMode.Expand,
                    mainAxisAlignment = MainAxisAlignment.Start,
                    mainAxisSpacing = 8.dp,
                    crossAxisSpacing = 10.dp
                ) {
                    // Indices start at 1 so they can be compared with selectedSlot, and each list
                    // lookup subtracts one. With three timeslots, i takes 1, 2 and 3 and reads
                    // entries 0, 1 and 2. An empty list gives an empty range and no buttons.
                    for (i in 1..labTestLocation.availableTimeslots.size) {
                        // A slot gets the accent fill only when it is the remembered one and this
                        // location is still selected. If the caller then selects another location,
                        // the old slot turns white again even though selectedSlot keeps its value.
                        OutlinedButton(
                            onClick = {
                                selectedSlot.value = i
                                onSlotSelected(labTestLocation.availableTimeslots[i - 1])
                                onSelect(labTestLocation)
                            },
                            modifier = Modifier
                                .height(30.dp)
                                .width(100.dp),
                            shape = RoundedCornerShape(5.dp),
                            border = BorderStroke(
                                dimensionResource(R.dimen.my_plan_chip_border_width),
                                colorResource(R.color.my_plan_vertical_divider)
                            ),
                            colors = ButtonDefaults.outlinedButtonColors(
                                backgroundColor = if (selectedSlot.value == i && selected) colorResource(
                                    PatientR.color.accent_color
                                ) else colorResource(
                                    PatientR.color.primary_white
                                )
                            ),
                            contentPadding = PaddingValues(
                                horizontal = 0.dp,
                                vertical = 5.dp
                            ),
                        ) {
                            // The text color follows the same rule as the background: white on the
                            // accent fill, grey otherwise.
                            ElvarixBodyContentText(
                                text = labTestLocation.availableTimeslots[i - 1],
                                colorRes = if (selectedSlot.value == i && selected) PatientR.color.primary_white
                                else PatientR.color.sys_grey_5,
                            )
                        }
                    }
                }
            }

            Divider(
                modifier = Modifier.padding(top = 5.dp, bottom = 12.dp),
                color = colorResource(id = R.color.color_divider_grey),
                thickness = 0.5.dp
            )
            Row(verticalAlignment = Alignment.Top) {
                // The fee column and the weighted spacer appear only for home service. The spacer
                // takes all leftover width and pushes the distance to the right end; otherwise the
                // distance sits alone at the start of the row.
                if (isHomeService) {
                    Column {
                        ElvarixBodyTitleTextWithColorAndFont(
                            text = stringResource(
                                R.string.test_price,
                                labTestLocation.transportationFee
                            ),
                            colorRes = PatientR.color.primary_black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        ElvarixContentSmallText(text = stringResource(R.string.transport_fees))
                    }
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Every dot in the formatted text becomes a comma, so a distance formatted as 4.2
                // appears as 4,2. Any dot coming from the string resource itself is replaced as
                // well.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(
                        R.string.distance_in_km,
                        labTestLocation.labDistance
                    ).replace(".", ","),
                    colorRes = PatientR.color.primary_black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
