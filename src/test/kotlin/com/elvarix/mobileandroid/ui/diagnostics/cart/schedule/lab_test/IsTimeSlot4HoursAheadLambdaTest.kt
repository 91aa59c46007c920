package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import org.junit.Assert.assertEquals
import org.junit.Test

/** Scheduling the lab test: a time slot can be chosen only 4 whole hours ahead. */
class IsTimeSlot4HoursAheadLambdaTest {

    @Test
    fun aSlotNeedsFourWholeHoursFromNow() {
        assertEquals(false, isTimeSlot4HoursAhead("2024-05-01T10:15", "2024-05-01", "14:00"))
        assertEquals(true, isTimeSlot4HoursAhead("2024-05-01T10:15", "2024-05-01", "14:15"))
        assertEquals(true, isTimeSlot4HoursAhead("2024-05-01T22:00", "2024-05-02", "07:00"))
        assertEquals("a time without its date is refused", false, isTimeSlot4HoursAhead("2024-05-01", "2024-05-01", "16:00"))
    }
}
