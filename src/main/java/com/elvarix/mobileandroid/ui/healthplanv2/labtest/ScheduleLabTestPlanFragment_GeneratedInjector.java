/*
 * Declares the entry point Hilt uses to inject a ScheduleLabTestPlanFragment's fields.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest;

public interface ScheduleLabTestPlanFragment_GeneratedInjector {
  void injectScheduleLabTestPlanFragment(ScheduleLabTestPlanFragment scheduleLabTestPlanFragment);
}
