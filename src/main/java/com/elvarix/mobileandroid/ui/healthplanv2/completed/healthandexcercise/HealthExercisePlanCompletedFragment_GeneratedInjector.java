/*
 * Interface with one method that takes a HealthExercisePlanCompletedFragment for injection; no
 * other members.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise;

public interface HealthExercisePlanCompletedFragment_GeneratedInjector {
  void injectHealthExercisePlanCompletedFragment(
      HealthExercisePlanCompletedFragment healthExercisePlanCompletedFragment);
}
