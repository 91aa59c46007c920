/*
 * Declares the hook through which LifeStyleCdmFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle;

public interface LifeStyleCdmFragment_GeneratedInjector {
  void injectLifeStyleCdmFragment(LifeStyleCdmFragment lifeStyleCdmFragment);
}
