/*
 * Declares the single method that injects dependencies into a RescheduleTestLandingFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule;

public interface RescheduleTestLandingFragment_GeneratedInjector {
  void injectRescheduleTestLandingFragment(
      RescheduleTestLandingFragment rescheduleTestLandingFragment);
}
