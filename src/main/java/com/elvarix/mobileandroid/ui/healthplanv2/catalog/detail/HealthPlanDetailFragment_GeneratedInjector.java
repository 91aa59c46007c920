/*
 * Declares one method that injects a HealthPlanDetailFragment instance.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail;

public interface HealthPlanDetailFragment_GeneratedInjector {
  void injectHealthPlanDetailFragment(HealthPlanDetailFragment healthPlanDetailFragment);
}
