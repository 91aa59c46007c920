/*
 * Declares the hook through which the dependency graph fills the injected members of a
 * DiscoverClinicsFragment.
 */
package com.elvarix.mobileandroid.ui.clinics.discover;

public interface DiscoverClinicsFragment_GeneratedInjector {
  void injectDiscoverClinicsFragment(DiscoverClinicsFragment discoverClinicsFragment);
}
