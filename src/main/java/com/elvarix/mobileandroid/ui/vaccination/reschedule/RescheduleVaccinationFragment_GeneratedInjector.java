/*
 * Declares the method a component implements to inject RescheduleVaccinationFragment's fields.
 */
package com.elvarix.mobileandroid.ui.vaccination.reschedule;

public interface RescheduleVaccinationFragment_GeneratedInjector {
  void injectRescheduleVaccinationFragment(RescheduleVaccinationFragment rescheduleVaccinationFragment);
}
