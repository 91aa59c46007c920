/*
 * Declares one method that injects dependencies into a given OrderDetailsFragment.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
