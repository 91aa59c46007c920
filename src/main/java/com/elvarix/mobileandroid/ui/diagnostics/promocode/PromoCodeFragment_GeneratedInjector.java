/*
 * Declares how a component injects dependencies into a given PromoCodeFragment instance.
 */
package com.elvarix.mobileandroid.ui.diagnostics.promocode;

public interface PromoCodeFragment_GeneratedInjector {
  void injectPromoCodeFragment(PromoCodeFragment promoCodeFragment);
}
