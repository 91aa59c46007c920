/*
 * Interface with one method that takes a HealthPlanCompletedFragment for injection.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed;

public interface HealthPlanCompletedFragment_GeneratedInjector {
  void injectHealthPlanCompletedFragment(HealthPlanCompletedFragment healthPlanCompletedFragment);
}
