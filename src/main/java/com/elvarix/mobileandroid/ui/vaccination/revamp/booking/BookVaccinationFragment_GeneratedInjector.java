/*
 * Declares one method through which a Dagger component injects dependencies into a given
 * BookVaccinationFragment.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking;

public interface BookVaccinationFragment_GeneratedInjector {
  void injectBookVaccinationFragment(BookVaccinationFragment bookVaccinationFragment);
}
