/*
 * Puts the diary view model into its loading state. It serves as the exercise request's onLoading
 * callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel

internal class SetDiaryLoading(private val exerciseDiaryViewModel: ExerciseDiaryViewModel) :
    () -> Unit {
    override fun invoke() {
        exerciseDiaryViewModel.setLoading()
    }
}
