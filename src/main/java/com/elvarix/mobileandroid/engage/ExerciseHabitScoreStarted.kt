/*
 * Event subclass adding no fields or toMap override of its own.
 */
package com.elvarix.mobileandroid.engage

class ExerciseHabitScoreStarted : BaseCustomEvent("Exercise Habit Score Started") {

}
