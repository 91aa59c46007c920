/*
 * Declares the hook used to inject dependencies into MyOrdersFragment.
 */
package com.elvarix.mobileandroid.ui.orders;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment fragment);
}
