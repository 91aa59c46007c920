/*
 * Declares the single member-injection entry point for a HealthPlanDetailsFragment.
 */
package com.elvarix.mobileandroid.ui.plandetails;

public interface HealthPlanDetailsFragment_GeneratedInjector {
  void injectHealthPlanDetailsFragment(HealthPlanDetailsFragment healthPlanDetailsFragment);
}
