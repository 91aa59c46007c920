/*
 * Declares how Hilt's component injects dependencies into ConsultationHomeFragment.
 */
package com.elvarix.mobileandroid.ui.consultation.home;

public interface ConsultationHomeFragment_GeneratedInjector {
  void injectConsultationHomeFragment(ConsultationHomeFragment consultationHomeFragment);
}
