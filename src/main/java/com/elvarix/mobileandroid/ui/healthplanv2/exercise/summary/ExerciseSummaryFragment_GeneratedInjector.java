/*
 * Declares the method through which an ExerciseSummaryFragment instance receives its injected
 * dependencies.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary;

public interface ExerciseSummaryFragment_GeneratedInjector {
  void injectExerciseSummaryFragment(ExerciseSummaryFragment fragment);
}
