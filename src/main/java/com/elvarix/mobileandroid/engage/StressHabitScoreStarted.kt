/*
 * Stress habit start event with a fixed name and no overridden toMap.
 */
package com.elvarix.mobileandroid.engage

class StressHabitScoreStarted : BaseCustomEvent("Stress Habit Score Started")
