/*
 * Declares one method that receives a SearchFragment instance so its dependencies can be injected.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
