/*
 * Returns a composable lambda that draws one chip per time slot, with timeStart used as both its
 * id and its label. A chip shows as selected only when selectedTime equals that timeStart exactly.
 * Selection is passed to onSelectTime through TimeSlotSelectCallback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import com.elvarix.mobileandroid.ui.picker.component.ChipSelector

internal fun TimeSlotChipContent(
    selectedTime: String,
    onSelectTime: (String) -> Unit
): @Composable (ConsultationTimeSlotItemEntity) -> Unit = { value ->
    // Keep the same callback instance across recompositions while onSelectTime is unchanged
    val onSelect = remember(onSelectTime) { TimeSlotSelectCallback(onSelectTime) }
    ChipSelector(
        id = value.timeStart,
        text = value.timeStart,
        isSelected = selectedTime == value.timeStart,
        onSelect = onSelect
    )
}
