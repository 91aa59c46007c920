/*
 * Measures the wall-clock time from construction to the call, in whole seconds.
 */
package com.elvarix.mobileandroid.engage

import kotlin.math.max

class DurationTracker {

    private val start = System.currentTimeMillis()
    private val minimumSeconds = 1L // if duration is < 1 second make it 1 second

    fun stopAndGetDurationInSeconds(): Long {
        val endTime = System.currentTimeMillis()
        // Integer division truncates, so 2999 ms gives 2, and anything under a second, such as 400
        // ms, is raised to 1.
        return max((endTime - start) / 1000, minimumSeconds)
    }

}
