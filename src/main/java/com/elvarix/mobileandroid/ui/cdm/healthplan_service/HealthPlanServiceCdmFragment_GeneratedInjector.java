/*
 * Declares the one method an injector uses to fill a HealthPlanServiceCdmFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.cdm.healthplan_service;

public interface HealthPlanServiceCdmFragment_GeneratedInjector {
  void injectHealthPlanServiceCdmFragment(HealthPlanServiceCdmFragment healthPlanServiceCdmFragment);
}
