/*
 * Declares the one method through which an order-detail fragment has its dependency fields filled
 * in.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail;

public interface HealthShopOrderDetailFragment_GeneratedInjector {
  void injectHealthShopOrderDetailFragment(HealthShopOrderDetailFragment healthShopOrderDetailFragment);
}
