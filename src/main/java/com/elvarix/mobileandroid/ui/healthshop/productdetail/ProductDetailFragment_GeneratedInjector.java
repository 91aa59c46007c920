/*
 * Declares the hook that injects dependencies into a ProductDetailFragment.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail;

public interface ProductDetailFragment_GeneratedInjector {
  void injectProductDetailFragment(ProductDetailFragment productDetailFragment);
}
