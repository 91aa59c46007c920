/*
 * Passes the given DurationTracker and the name USER_TIME_SPENT_HOME to DurationTrackerEvent.
 */
package com.elvarix.mobileandroid.engage

class UserTimeInHome(durationTracker: DurationTracker) : DurationTrackerEvent(durationTracker, "USER_TIME_SPENT_HOME")
