/*
 * Declares the hook through which CdmOnBoardingFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.cdm.onboarding;

public interface CdmOnBoardingFragment_GeneratedInjector {
  void injectCdmOnBoardingFragment(CdmOnBoardingFragment cdmOnBoardingFragment);
}
