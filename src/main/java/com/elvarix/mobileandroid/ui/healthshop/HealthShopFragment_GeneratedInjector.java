/*
 * Declares the hook through which HealthShopFragment receives its injected dependencies.
 */
package com.elvarix.mobileandroid.ui.healthshop;

public interface HealthShopFragment_GeneratedInjector {
  void injectHealthShopFragment(HealthShopFragment healthShopFragment);
}
