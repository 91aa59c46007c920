/*
 * Builds one row of a lazy list of lab locations. It looks up the location by index, marks it
 * selected when its labId matches the stored selected id, and passes it to LabTestItemRevamp. The
 * selected date is formatted before it is passed on, and a row pick is reported back as the
 * location's labId.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemRevamp
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.utils.getNowDateTime
import com.elvarix.mobileandroid.utils.toLocalDate

import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Renders one location row, with the time slot hooks fixed to no-op objects.
 */
class BodySectionItemContent(
    private val items: List<LabTestLocation>,
    private val labTestLocSelectedId: String,
    private val selectedDate: Date?,
    private val selectedTime: String,
    private val newDate: String,
    private val onSelectItem: (String) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in range for items, or this throws.
        val item = items[index]
        val selected = labTestLocSelectedId == item.labId

        // The same location is passed as both the first and second location. A null selectedDate
        // becomes an empty string, and a null second-visit slot becomes empty before it reaches
        // the no-op.
        LabTestItemRevamp(
            labTestLocation = item,
            labTestLocationSecond = item,
            isSelected = selected,
            nowDateTime = getNowDateTime(),
            selectedDate = selectedDate?.toLocalDate()?.format(
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            ) ?: "",
            selectedTime = selectedTime,
            newDate = newDate,
            isTimeSlot4HoursAhead = BodySectionFlagA,
            isTimeSlot2HoursAhead = BodySectionFlagB,
            onSlotSelected = BodySectionLocationSelected,
            onSlotSelectedSecondVisit = { BodySectionTextSelected(it.orEmpty()) },
            onSelect = { onSelectItem(it.labId) }
        )
    }
}
