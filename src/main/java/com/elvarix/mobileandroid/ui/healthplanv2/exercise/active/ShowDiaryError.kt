/*
 * Forwards an error message, which may be null, to the diary view model's error state. It serves
 * as the exercise request's onError callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel

internal class ShowDiaryError(private val exerciseDiaryViewModel: ExerciseDiaryViewModel) :
    (String?) -> Unit {
    override fun invoke(message: String?) {
        exerciseDiaryViewModel.setError(message)
    }
}
