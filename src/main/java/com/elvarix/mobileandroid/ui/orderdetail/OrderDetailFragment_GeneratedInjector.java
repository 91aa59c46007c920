/*
 * Declares the hook that injects dependencies into an OrderDetailFragment instance.
 */
package com.elvarix.mobileandroid.ui.orderdetail;

public interface OrderDetailFragment_GeneratedInjector {
  void injectOrderDetailFragment(OrderDetailFragment orderDetailFragment);
}
