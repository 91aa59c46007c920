/*
 * Wraps a date callback in a new lambda that forwards each picked date unchanged.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

import java.time.LocalDate

@Suppress("FunctionName")
internal fun DoctorScheduleSectionDateSelector(
    onClickSelectDate: (LocalDate) -> Unit,
): (LocalDate) -> Unit {
    return {
        onClickSelectDate(it)
    }
}
