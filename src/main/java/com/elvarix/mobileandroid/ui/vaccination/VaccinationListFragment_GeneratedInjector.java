/*
 * Declares the method through which Hilt injects VaccinationListFragment's fields.
 */
package com.elvarix.mobileandroid.ui.vaccination;

public interface VaccinationListFragment_GeneratedInjector {
  void injectVaccinationListFragment(VaccinationListFragment vaccinationListFragment);
}
