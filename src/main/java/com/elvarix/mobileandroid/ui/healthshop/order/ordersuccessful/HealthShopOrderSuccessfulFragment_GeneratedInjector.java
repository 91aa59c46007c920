/*
 * Declares the one method through which an order-success fragment has its dependency fields filled
 * in.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful;

public interface HealthShopOrderSuccessfulFragment_GeneratedInjector {
  void injectHealthShopOrderSuccessfulFragment(
      HealthShopOrderSuccessfulFragment healthShopOrderSuccessfulFragment);
}
