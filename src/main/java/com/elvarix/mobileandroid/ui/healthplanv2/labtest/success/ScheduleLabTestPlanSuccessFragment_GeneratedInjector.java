/*
 * Declares the entry point Hilt uses to inject the fields of a ScheduleLabTestPlanSuccessFragment.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest.success;

public interface ScheduleLabTestPlanSuccessFragment_GeneratedInjector {
  void injectScheduleLabTestPlanSuccessFragment(
      ScheduleLabTestPlanSuccessFragment scheduleLabTestPlanSuccessFragment);
}
