/*
 * Declares the method through which an ExerciseDetailFragment instance receives its injected
 * dependencies.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail;

public interface ExerciseDetailFragment_GeneratedInjector {
  void injectExerciseDetailFragment(ExerciseDetailFragment fragment);
}
