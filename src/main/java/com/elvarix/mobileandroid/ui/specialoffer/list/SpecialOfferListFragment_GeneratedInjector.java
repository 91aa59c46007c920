/*
 * Declares the method through which Hilt injects dependencies into a SpecialOfferListFragment.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list;

public interface SpecialOfferListFragment_GeneratedInjector {
  void injectSpecialOfferListFragment(SpecialOfferListFragment specialOfferListFragment);
}
