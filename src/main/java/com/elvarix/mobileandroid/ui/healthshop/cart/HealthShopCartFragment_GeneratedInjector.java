/*
 * Declares a single method for injecting dependencies into a HealthShopCartFragment instance.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart;

public interface HealthShopCartFragment_GeneratedInjector {
  void injectHealthShopCartFragment(HealthShopCartFragment healthShopCartFragment);
}
