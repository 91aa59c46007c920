/*
 * Declares the one call a component uses to inject a HealthPlanPurchaseFragment.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase;

public interface HealthPlanPurchaseFragment_GeneratedInjector {
  void injectHealthPlanPurchaseFragment(HealthPlanPurchaseFragment healthPlanPurchaseFragment);
}
