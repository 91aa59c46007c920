/*
 * Declares the hook the dependency graph uses to inject a RescheduleLabTestFragment's members.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location;

public interface RescheduleLabTestFragment_GeneratedInjector {
  void injectRescheduleLabTestFragment(RescheduleLabTestFragment rescheduleLabTestFragment);
}
