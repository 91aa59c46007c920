/*
 * Declares one method that injects dependencies into a given MedicalExpertProfileFragment.
 */
package com.elvarix.mobileandroid.ui.medicalexpert;

public interface MedicalExpertProfileFragment_GeneratedInjector {
  void injectMedicalExpertProfileFragment(MedicalExpertProfileFragment medicalExpertProfileFragment);
}
