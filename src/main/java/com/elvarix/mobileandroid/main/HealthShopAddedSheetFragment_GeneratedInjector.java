/*
 * Declares the hook a Dagger component uses to inject a HealthShopAddedSheetFragment.
 */
package com.elvarix.mobileandroid.main;

public interface HealthShopAddedSheetFragment_GeneratedInjector {
  void injectHealthShopAddedSheetFragment(
      HealthShopAddedSheetFragment healthShopAddedSheetFragment);
}
