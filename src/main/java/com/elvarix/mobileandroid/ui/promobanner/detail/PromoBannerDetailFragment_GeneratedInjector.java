/*
 * Declares the method a Dagger component implements to fill the dependencies of a
 * PromoBannerDetailFragment.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail;

public interface PromoBannerDetailFragment_GeneratedInjector {
  void injectPromoBannerDetailFragment(PromoBannerDetailFragment promoBannerDetailFragment);
}
