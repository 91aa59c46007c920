/*
 * Declares one method through which a Dagger component injects dependencies into a given
 * VaccinationBookingSummaryFragment.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary;

public interface VaccinationBookingSummaryFragment_GeneratedInjector {
  void injectVaccinationBookingSummaryFragment(
      VaccinationBookingSummaryFragment vaccinationBookingSummaryFragment);
}
