/*
 * Declares how Dagger injects dependencies into a CdmLandingFragment.
 */
package com.elvarix.mobileandroid.ui.cdm.landing;

public interface CdmLandingFragment_GeneratedInjector {
  void injectCdmLandingFragment(CdmLandingFragment cdmLandingFragment);
}
