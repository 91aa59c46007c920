/*
 * Reads the tracker's elapsed seconds at construction, so the duration ends when this event is
 * created.
 */
package com.elvarix.mobileandroid.engage

open class DurationTrackerEvent(
    durationTracker: DurationTracker,
    name: String
) : DurationEvent(durationTracker.stopAndGetDurationInSeconds(), name)
