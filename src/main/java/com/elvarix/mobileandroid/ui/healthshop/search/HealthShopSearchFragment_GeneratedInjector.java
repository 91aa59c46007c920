/*
 * Declares the one method through which a component injects dependencies into a
 * HealthShopSearchFragment.
 */
package com.elvarix.mobileandroid.ui.healthshop.search;

public interface HealthShopSearchFragment_GeneratedInjector {
  void injectHealthShopSearchFragment(HealthShopSearchFragment healthShopSearchFragment);
}
