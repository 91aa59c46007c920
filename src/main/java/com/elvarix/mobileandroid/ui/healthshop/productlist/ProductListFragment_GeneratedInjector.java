/*
 * Declares the hook that injects dependencies into a ProductListFragment.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist;

public interface ProductListFragment_GeneratedInjector {
  void injectProductListFragment(ProductListFragment productListFragment);
}
