/*
 * Declares the method through which Hilt injects VaccinationFragment's fields.
 */
package com.elvarix.mobileandroid.ui.vaccination;

public interface VaccinationFragment_GeneratedInjector {
  void injectVaccinationFragment(VaccinationFragment vaccinationFragment);
}
