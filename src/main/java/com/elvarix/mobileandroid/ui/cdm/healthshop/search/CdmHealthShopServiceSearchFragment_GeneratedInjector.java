/*
 * Declares the one method an injector uses to fill a CdmHealthShopServiceSearchFragment's
 * dependencies.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search;

public interface CdmHealthShopServiceSearchFragment_GeneratedInjector {
  void injectCdmHealthShopServiceSearchFragment(
      CdmHealthShopServiceSearchFragment cdmHealthShopServiceSearchFragment);
}
