/*
 * Dagger component contract that performs field injection into a HomeFragment.
 */
package com.elvarix.mobileandroid.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
