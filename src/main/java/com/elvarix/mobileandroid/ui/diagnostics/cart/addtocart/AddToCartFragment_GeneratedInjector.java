/*
 * Declares the member-injection method that fills an AddToCartFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart;

public interface AddToCartFragment_GeneratedInjector {
  void injectAddToCartFragment(AddToCartFragment addToCartFragment);
}
