/*
 * Declares one method that receives a ScheduleLabTestFragment instance so its dependencies can be
 * injected.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test;

public interface ScheduleLabTestFragment_GeneratedInjector {
  void injectScheduleLabTestFragment(ScheduleLabTestFragment scheduleLabTestFragment);
}
