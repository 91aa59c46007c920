/*
 * Renders one card for a diagnostic lab location and, for home service, the grids of bookable
 * visit times inside it. LabTestItemRevamp shows the lab name, a rounded distance and the address.
 * It then lists first-visit time buttons that pass the caller's four-hour predicate. When a second
 * visit is needed, the card is selected and a first slot has been tapped, it also lists
 * second-visit buttons that pass the two-hour predicate measured from that first slot. The caller
 * owns selection through isSelected and the callbacks, while remembered local state records which
 * slots were tapped and drives highlighting.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.galralin.patient.R as PatientR
import java.util.Locale
import kotlin.math.floor

/**
 * Both predicates return false here, so the preview renders no time buttons and shows only the
 * name, distance and address of a home-service card.
 */
@Preview
@Composable
fun LabTestItemRevampPreview() {
    LabTestItemRevamp(
        isHomeService = true,
        selectedLabName = null,
        labTestLocation = LabTestLocation.DEFAULT.copy(
            "123123",
            "CLINICAL LAB ELVARIX SENEN JAKARTA PUSAT",
            "Jl, Griya Utama Blok A No. 42",
            4.2,
            false,
            emptyList(),
            listOf("10:00", "10:30", "11:30", "16:45", "17:00", "18:39")
        ),
        labTestLocationSecond = LabTestLocation.DEFAULT.copy(
            "123123",
            "Daan Mogot",
            "Jl, Griya Utama Blok A No. 42",
            4.2,
            false,
            emptyList(),
            listOf("10:00", "10:30", "11:30", "16:45", "17:00", "18:39")
        ),
        onSelect = {},
        onSlotSelected = { labTestLocation, slot -> },
        onSlotSelectedSecondVisit = { },
        isSelected = false,
        isSecondVisit = false,
        selectedTime = "11:30",
        selectedTimeSecondVisit = "14:30",
        nowDateTime = "2023-06-12T12:30",
        selectedDate = "2023-06-13",
        isTimeSlot2HoursAhead = { now, select, slot ->
            false
        },
        isTimeSlot4HoursAhead = { now, select, slot ->
            false
        },
    )
}

/**
 * isSelected drives the accent border and the slot highlighting, and isHomeService switches the
 * card from whole-card selection to selection by tapping a time slot. newDate and initialDate
 * decide whether initialTime and initialTime2 are hidden; when both are left at their defaults
 * they compare equal, so the filtering applies.
 */
@Composable
fun LabTestItemRevamp(
    isHomeService: Boolean = false,
    isSecondVisit: Boolean = false,
    selectedLabName: String? = null,
    labTestLocation: LabTestLocation,
    labTestLocationSecond: LabTestLocation,
    isSelected: Boolean,
    noPaddingHorizontal: Boolean = false,
    nowDateTime: String,
    selectedDate: String,
    selectedTime: String?,
    selectedTimeSecondVisit: String?="",
    newDate:String?="",
    initialDate:String?="",
    initialTime:String?="",
    initialTime2:String?="",
    isTimeSlot4HoursAhead: (String, String, String) -> Boolean,
    isTimeSlot2HoursAhead: (String, String, String) -> Boolean,
    onSlotSelected: (LabTestLocation, String) -> Unit,
    onSlotSelectedSecondVisit: (String?) -> Unit,
    onSelect: (LabTestLocation) -> Unit,
) {
    Log.d("LabTestItemRevamp", "isSelected: $isSelected")
    Log.d("LabTestItemRevamp", "selectedTime: $selectedTime")
    // This runs during composition, not in a click handler, so onSelect fires again on every
    // recomposition while isSelected is true.
    if (isSelected) onSelect(labTestLocation)

    val itemShape = RoundedCornerShape(8.dp)
    // Both borders are 1dp wide and only the colour changes, so selecting a card does not shift
    // its layout.
    val itemBorder =
        BorderStroke(
            1.dp,
            colorResource(
                if (isSelected) {
                    PatientR.color.accent_color
                } else {
                    PatientR.color.bg_transparent
                },
            ),
        )

    // For home service the card never reports itself as selected and its click does nothing, so
    // selection then comes only from a slot tap, which calls onSelect.
    Card(
        shape = itemShape,
        border = itemBorder,
        backgroundColor = Color.White,
        elevation = 4.dp,
        modifier =
        Modifier
            .padding(
                horizontal = if (noPaddingHorizontal) 0.dp else 16.dp,
                vertical = 8.dp,
            ).fillMaxSize()
            .selectable(
                selected = if (isHomeService) false else isSelected,
                onClick = {
                    if (!isHomeService) onSelect(labTestLocation)
                },
            ),
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // The name is capped at 68% of the screen width (a 360dp screen gives 244.8dp),
                // which leaves room in the row for the distance text.
                ElvarixBodyTitleText(
                    text = labTestLocation.labName,
                    modifier = Modifier
                        .widthIn(
                            max = LocalConfiguration.current.screenWidthDp.dp * 68 / 100,
                        ),
                )

                // The distance is rounded to one decimal first. For example, 4.2 stays 4.2 and
                // goes through distance_in_km, while 3.96 becomes 4.0, equals its floor, and is
                // shown as the whole number 4 through distance_in_km_int.
                val labDistance = labTestLocation.labDistance.let {
                    val labDistance = String.format(Locale.US, "%.1f", it).toDouble()
                    // The non-integer branch replaces every dot in the resolved string with a
                    // comma, so 4.2 is displayed with a comma decimal.
                    return@let if(labDistance == floor(labDistance)) {
                        "(${stringResource(id = R.string.distance_in_km_int, floor(labDistance).toInt())})"
                    }else {
                        "(${stringResource(id = R.string.distance_in_km, labDistance).replace(".", ",")})"
                    }
                }
                ElvarixBodyTitleTextWithColorAndFont(
                    text = labDistance,
                    color = PatientR.color.sys_grey_4,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.padding(start = 4.dp, top = 2.dp)
                )
            }

            ElvarixBodyTitleTextWithColorAndFont(
                text = labTestLocation.labAddress,
                color = PatientR.color.primary_black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                modifier = Modifier.padding(top = 8.dp)
            )

            if (isHomeService) {
                // These states are remembered without keys, so they survive recomposition, and
                // later changes to selectedTime or selectedTimeSecondVisit do not reset them. -1
                // means no slot has been tapped yet; a tap stores the slot's 1-based position.
                val isTimeSlotSelectedIndex = remember { mutableStateOf(-1) }
                // Seeding the state from selectedTime lets a preselected time show highlighted,
                // when isSelected is true, before any tap.
                val selectedTimeSlot = remember { mutableStateOf(selectedTime) }

                // This tracks the second-visit choice separately, so it can be cleared on its own
                // when a new first slot makes it invalid.
                val isTimeSlotSelectedIndexSecondVisit = remember { mutableStateOf(-1) }
                val selectedTimeSlotSecondVisit = remember { mutableStateOf(selectedTimeSecondVisit) }

                // The buttons wrap onto new lines with 8dp gaps, so any number of slots fits the
                // card width.
                FlowRow(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    mainAxisSize = SizeMode.Wrap,
                    mainAxisAlignment = MainAxisAlignment.Start,
                    mainAxisSpacing = 8.dp,
                    crossAxisSpacing = 8.dp,
                ) {
                    // On the same date, the originally booked slot is not offered again
                    val listOfTimeSlot = if (newDate==initialDate) labTestLocation.availableTimeslots.filter { it != initialTime } else labTestLocation.availableTimeslots
                    // The loop runs over 1-based positions and reads index - 1. An empty list
                    // gives the range 1..0, so no buttons are built.
                    for (index in 1..listOfTimeSlot.size) {
                        // The predicate receives the current date-time, the selected date and the
                        // slot. Rejected slots are skipped without leaving a gap.
                        if (isTimeSlot4HoursAhead(
                                nowDateTime,
                                selectedDate,
                                listOfTimeSlot[index - 1]
                            )
                        ) {
                            // A tap records the slot locally and reports it through
                            // onSlotSelected. It then reconciles any second-visit slot and finally
                            // calls onSelect, in that order.
                            OutlinedButton(
                                onClick = {
                                    selectedTimeSlot.value = listOfTimeSlot[index - 1]
                                    isTimeSlotSelectedIndex.value = index
                                    onSlotSelected(
                                        labTestLocation,
                                        listOfTimeSlot[index - 1]
                                    )

                                    if (isTimeSlotSelectedIndexSecondVisit.value != -1 || selectedLabName != labTestLocation.labName) {
                                        // The stored second slot is dropped when the predicate
                                        // rejects it against the new first slot, or when this
                                        // card's lab differs from selectedLabName. For example, if
                                        // isTimeSlot2HoursAhead("11:30", date, "12:30") returns
                                        // false, a stored 12:30 second slot is cleared. A null
                                        // second slot is passed as an empty string.
                                        if (!isTimeSlot2HoursAhead(
                                                listOfTimeSlot[index - 1],
                                                selectedDate,
                                                selectedTimeSlotSecondVisit.value ?: ""
                                            ) ||
                                            selectedLabName != labTestLocation.labName
                                        ) {
                                            // The caller is told first, and then the local state
                                            // is cleared. With the index back at -1, the next
                                            // first-slot tap on the same lab skips this check
                                            // until another second slot is chosen.
                                            onSlotSelectedSecondVisit(null)
                                            selectedTimeSlotSecondVisit.value = null
                                            isTimeSlotSelectedIndexSecondVisit.value = -1
                                        }
                                    }
                                    onSelect(labTestLocation)
                                },
                                modifier = Modifier
                                    .height(30.dp)
                                    .width(50.dp),
                                shape = RoundedCornerShape(8.dp),
                                border = BorderStroke(
                                    dimensionResource(id = R.dimen.my_plan_chip_border_width),
                                    color = colorResource(
                                        id = if (selectedTimeSlot.value == listOfTimeSlot[index - 1] && isSelected)
                                            PatientR.color.accent_color
                                        else
                                            PatientR.color.sys_grey_2
                                    )
                                ),
                                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(id = if (selectedTimeSlot.value == listOfTimeSlot[index - 1]
                                        && isSelected)
                                    PatientR.color.bg_orange2
                                else
                                    PatientR.color.primary_white)),
                                contentPadding = PaddingValues(vertical = 5.dp)
                            ) {
                                // Highlighting compares slots by text and also requires
                                // isSelected. If the caller deselects this card, its highlight
                                // disappears even though the local tapped slot is kept.
                                ElvarixBodyContentText(
                                    text = listOfTimeSlot[index - 1],
                                    color = if (selectedTimeSlot.value == listOfTimeSlot[index - 1] && isSelected) {
                                        PatientR.color.accent_color
                                    } else PatientR.color.primary_black
                                )
                            }
                        }
                    }
                }

                // A seeded selectedTime alone does not open this section, because the index stays
                // -1 until a first slot is actually tapped in this card.
                if (isSecondVisit && isTimeSlotSelectedIndex.value != -1 && isSelected) {
                    androidx.compose.material.Divider(
                        thickness = 1.dp,
                        color = colorResource(id = R.color.schedule_timer_count_down_border_color)
                    )
                    // This title sits below the divider and introduces the second-sample time
                    // grid.
                    ElvarixBodyTitleText(
                        modifier = Modifier.padding(top = 8.dp),
                        text = stringResource(id = R.string.order_reschedule_home_service_choose_second_sample)
                    )

                    FlowRow(
                        modifier = Modifier
                            .padding(vertical = 8.dp),
                        mainAxisSize = SizeMode.Wrap,
                        mainAxisAlignment = MainAxisAlignment.Start,
                        mainAxisSpacing = 8.dp,
                        crossAxisSpacing = 8.dp,
                    ) {
                        // The counter restarts at zero on each composition of this row and counts
                        // only the buttons actually rendered.
                        var sizeSlot2Hours = 0
                        // The second grid uses labTestLocationSecond and hides initialTime2 under
                        // the same date-equality condition as the first grid.
                        val listOfTimeSlotSecond = if (newDate==initialDate) labTestLocationSecond.availableTimeslots.filter { it != initialTime2 } else labTestLocationSecond.availableTimeslots
                        for (index in 1..listOfTimeSlotSecond.size) {
                            // Here the predicate's first argument is the chosen first-visit slot
                            // (an empty string if null), not nowDateTime, so second slots are
                            // judged relative to the first visit.
                            if (isTimeSlot2HoursAhead(
                                    selectedTimeSlot.value ?: "",
                                    selectedDate,
                                    listOfTimeSlotSecond[index - 1]
                                )
                            ) {
                                // A second-slot tap only records the slot and reports it. It does
                                // not call onSelect, because this section shows only while the
                                // card is already selected.
                                sizeSlot2Hours++
                                OutlinedButton(
                                    onClick = {
                                        selectedTimeSlotSecondVisit.value = listOfTimeSlotSecond[index - 1]
                                        isTimeSlotSelectedIndexSecondVisit.value = index

                                        onSlotSelectedSecondVisit(
                                            listOfTimeSlotSecond[index - 1]
                                        )
                                    },
                                    modifier = Modifier
                                        .height(30.dp)
                                        .width(50.dp),
                                    shape = RoundedCornerShape(8.dp),
                                    border = BorderStroke(
                                        dimensionResource(id = R.dimen.my_plan_chip_border_width),
                                        color = colorResource(
                                            id = if (selectedTimeSlotSecondVisit.value == listOfTimeSlotSecond[index - 1] && isSelected)
                                                PatientR.color.accent_color
                                            else
                                                PatientR.color.sys_grey_2
                                        )
                                    ),
                                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(id = if (selectedTimeSlotSecondVisit.value == listOfTimeSlotSecond[index - 1] && isSelected)
                                        PatientR.color.bg_orange2
                                    else
                                        PatientR.color.primary_white)),
                                    contentPadding = PaddingValues(vertical = 5.dp)
                                ) {
                                    // The label colour follows the same rule as the border and
                                    // background, so all three change together when this slot is
                                    // chosen.
                                    ElvarixBodyContentText(
                                        text = listOfTimeSlotSecond[index - 1],
                                        color = if (selectedTimeSlotSecondVisit.value == listOfTimeSlotSecond[index - 1] && isSelected) {
                                            PatientR.color.accent_color
                                        } else PatientR.color.primary_black
                                    )
                                }
                            }
                        }

                        // The empty-state message appears when the predicate accepted no slot, and
                        // also when the second location has no timeslots at all.
                        if (sizeSlot2Hours==0) {
                            ElvarixMediumText(
                                text = stringResource(id = R.string.order_schedule_home_service_second_visit_empty),
                                fontSize = 14.sp,
                                color = colorResource(PatientR.color.sys_grey_4),
                                modifier = Modifier.padding(top = 12.dp),
                                fontWeight = FontWeight.Normal
                            )
                        }
                    }
                }
            }
        }
    }
}
