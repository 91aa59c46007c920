/*
 * Holds one selectable lab location for a lab test appointment: its distance, opening hours,
 * bookable time slots as "HH:mm" strings and a transportation fee. The companion provides an empty
 * placeholder and two filled sample instances.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model

import com.elvarix.mobileandroid.domain.clinic.model.OperationalHour
import java.math.BigDecimal

data class LabTestLocation(
    val labId: String,
    val labName: String,
    val labAddress: String,
    val labDistance: Double,
    var isChecked: Boolean,
    val operationalHours: List<OperationalHour>,
    val availableTimeslots: List<String>,
    val transportationFee: BigDecimal
) {
    companion object {
        /**
         * Unchecked placeholder with no hours, no time slots and a zero fee.
         */
        val DEFAULT = LabTestLocation(
            "",
            "",
            "",
            0.0,
            false,
            emptyList(),
            emptyList(),
            BigDecimal(0.0f.toString())
        )

        val DEFAULT_HS = LabTestLocation(
            "123",
            "Daan Mogot",
            "Sample Street 7",
            3.4f.toDouble(),
            true,
            emptyList(),
            listOf("09:00", "10:00", "13:00", "16:00", "17:00", "18:00", "19:00"),
            BigDecimal(0.0f.toString())
        )

        /**
         * Differs from DEFAULT_HS only in id and slots. There are 19 hourly slots, 06:00 through
         * 23:00 and then 00:00, with midnight listed last even though it sorts first as a string.
         */
        val DEFAULT_HS_2 = LabTestLocation(
            "456",
            "Daan Mogot",
            "Sample Street 7",
            3.4f.toDouble(),
            true,
            emptyList(),
            listOf(
                "06:00",
                "07:00",
                "08:00",
                "09:00",
                "10:00",
                "11:00",
                "12:00",
                "13:00",
                "14:00",
                "15:00",
                "16:00",
                "17:00",
                "18:00",
                "19:00",
                "20:00",
                "21:00",
                "22:00",
                "23:00",
                "00:00",
            ),
            BigDecimal(0.0f.toString())
        )
    }
}
