/*
 * Hilt-provided ViewModel with an empty injected constructor that holds no state or methods.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ExerciseCompleteViewModel @Inject constructor() : ViewModel() {
}
