/*
 * Hook through which the landing fragment receives its injected fields.
 */
package com.elvarix.mobileandroid.ui.healthplanv2;

public interface HealthPlanLandingFragment_GeneratedInjector {
  void injectHealthPlanLandingFragment(HealthPlanLandingFragment healthPlanLandingFragment);
}
