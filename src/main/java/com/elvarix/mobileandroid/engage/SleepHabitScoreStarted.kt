/*
 * Sleep habit start event with a fixed name and no overridden toMap.
 */
package com.elvarix.mobileandroid.engage

class SleepHabitScoreStarted : BaseCustomEvent("Sleep Habit Score Started")
