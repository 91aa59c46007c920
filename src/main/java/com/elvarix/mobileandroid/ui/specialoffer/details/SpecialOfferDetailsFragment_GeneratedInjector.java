/*
 * Declares the method through which Hilt injects dependencies into a SpecialOfferDetailsFragment.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details;

public interface SpecialOfferDetailsFragment_GeneratedInjector {
  void injectSpecialOfferDetailsFragment(SpecialOfferDetailsFragment specialOfferDetailsFragment);
}
