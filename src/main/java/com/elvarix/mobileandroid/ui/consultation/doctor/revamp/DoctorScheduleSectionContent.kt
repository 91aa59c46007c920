/*
 * Returns a composable that shows a doctor's time slots for the selected date. Slots with an empty
 * hourStart are dropped. On today's date, slots starting before the current hour plus four are
 * also hidden. If no slots remain, EmptyTimeSlotView is shown; otherwise the remaining slots go to
 * DoctorTimePickerSection.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity

import java.time.LocalDate
import java.time.LocalDateTime

/**
 * hourStart must parse as an integer or toInt throws. Example: at 10:30 today the cutoff is 14, so
 * a slot at 13 is hidden and one at 14 is kept; on any other date every non-empty slot is kept.
 */
@Composable
private fun DoctorScheduleSectionContent(
    stateSelectedDate: LocalDate,
    stateSelectedSchedule: ConsultationTimeSlotItemEntity?,
    onClickSchedule: (ConsultationTimeSlotItemEntity) -> Unit,
): @Composable (List<ConsultationTimeSlotItemEntity>) -> Unit =
    { timeSlots ->
        val isToday = stateSelectedDate == LocalDate.now()
        val validSlots = timeSlots.filter { it.hourStart.isNotEmpty() }
        // For today, hide slots starting less than four hours from now
        val filteredSlots =
            validSlots.filter { slot ->
                !(isToday && slot.hourStart.toInt() < LocalDateTime.now().hour + 4)
            }

        if (filteredSlots.isEmpty()) {
            EmptyTimeSlotView(modifier = Modifier.fillMaxSize())
        } else {
            // remember is keyed on onClickSchedule, so the wrapper is rebuilt only when the
            // callback changes.
            DoctorTimePickerSection(
                modifier = Modifier.padding(2.dp),
                timeSlot = stateSelectedSchedule,
                timeSlots = filteredSlots,
                onClickSchedule = remember(onClickSchedule) { ScheduleClickAction(onClickSchedule) },
            )
        }
    }
