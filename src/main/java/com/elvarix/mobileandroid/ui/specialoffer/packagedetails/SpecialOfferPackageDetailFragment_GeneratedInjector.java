/*
 * Declares the method through which Hilt injects the fields of SpecialOfferPackageDetailFragment.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails;

public interface SpecialOfferPackageDetailFragment_GeneratedInjector {
  void injectSpecialOfferPackageDetailFragment(
      SpecialOfferPackageDetailFragment specialOfferPackageDetailFragment);
}
