/*
 * Declares the single method through which a Dagger component injects dependencies into a
 * VaccinationDetailFragment.
 */
package com.elvarix.mobileandroid.ui.vaccination.detail;

public interface VaccinationDetailFragment_GeneratedInjector {
  void injectVaccinationDetailFragment(VaccinationDetailFragment vaccinationDetailFragment);
}
