/*
 * Event with a fixed name marking the start of the dietary habit score, with no attributes.
 */
package com.elvarix.mobileandroid.engage

class DietaryHabitScoreStarted : BaseCustomEvent("Dietary Habit Score Started")
