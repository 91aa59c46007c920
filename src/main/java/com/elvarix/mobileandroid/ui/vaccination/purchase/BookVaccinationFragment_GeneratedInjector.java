/*
 * Declares the single hook a component implements to inject BookVaccinationFragment's fields.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase;

public interface BookVaccinationFragment_GeneratedInjector {
  void injectBookVaccinationFragment(BookVaccinationFragment bookVaccinationFragment);
}
