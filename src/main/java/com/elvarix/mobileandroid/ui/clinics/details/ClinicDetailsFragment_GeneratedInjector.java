/*
 * Declares one method that receives a ClinicDetailsFragment for dependency injection.
 */
package com.elvarix.mobileandroid.ui.clinics.details;

public interface ClinicDetailsFragment_GeneratedInjector {
  void injectClinicDetailsFragment(ClinicDetailsFragment clinicDetailsFragment);
}
