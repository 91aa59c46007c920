/*
 * Declares the method through which an ExerciseCompleteFragment instance receives its injected
 * dependencies.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete;

public interface ExerciseCompleteFragment_GeneratedInjector {
  void injectExerciseCompleteFragment(ExerciseCompleteFragment fragment);
}
