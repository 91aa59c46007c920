/*
 * Declares the method through which a ScheduleVaccinationFragment receives its injected members.
 */
package com.elvarix.mobileandroid.ui.vaccination.select_schedule;

public interface ScheduleVaccinationFragment_GeneratedInjector {
  void injectScheduleVaccinationFragment(ScheduleVaccinationFragment fragment);
}
