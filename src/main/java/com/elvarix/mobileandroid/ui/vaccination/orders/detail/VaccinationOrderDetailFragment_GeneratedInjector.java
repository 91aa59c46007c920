/*
 * Declares the single method through which a Dagger component injects dependencies into a
 * VaccinationOrderDetailFragment.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail;

public interface VaccinationOrderDetailFragment_GeneratedInjector {
  void injectVaccinationOrderDetailFragment(VaccinationOrderDetailFragment vaccinationOrderDetailFragment);
}
