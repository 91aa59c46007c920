/*
 * Declares the one method an injector uses to fill a CdmHealthShopServiceFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop;

public interface CdmHealthShopServiceFragment_GeneratedInjector {
  void injectCdmHealthShopServiceFragment(CdmHealthShopServiceFragment cdmHealthShopServiceFragment);
}
