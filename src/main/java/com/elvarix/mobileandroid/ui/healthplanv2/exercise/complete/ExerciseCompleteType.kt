/*
 * Distinguishes two kinds of exercise completion: Full and Partial.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

enum class ExerciseCompleteType {
    Full,
    Partial
}
