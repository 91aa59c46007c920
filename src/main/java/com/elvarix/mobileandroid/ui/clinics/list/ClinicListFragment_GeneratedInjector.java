/*
 * Declares the hook through which the dependency graph fills the injected members of a
 * ClinicListFragment.
 */
package com.elvarix.mobileandroid.ui.clinics.list;

public interface ClinicListFragment_GeneratedInjector {
  void injectClinicListFragment(ClinicListFragment clinicListFragment);
}
