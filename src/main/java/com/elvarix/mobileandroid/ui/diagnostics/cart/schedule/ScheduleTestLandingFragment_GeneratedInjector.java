/*
 * Declares the hook the dependency graph uses to inject a ScheduleTestLandingFragment's members.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule;

public interface ScheduleTestLandingFragment_GeneratedInjector {
  void injectScheduleTestLandingFragment(ScheduleTestLandingFragment scheduleTestLandingFragment);
}
