/*
 * Exposes the OrdersConsultationViewModel key string through a Dagger factory. provide fails if
 * the module method returns null, and create always hands back a single lazily built instance,
 * since the factory keeps no state.
 */
package com.elvarix.mobileandroid.ui.ordersnew.consultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrdersConsultationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because INSTANCE is built during this nested class's initialization, it is created on the
   * first call to create and only once per class loader.
   */
  private static final class InstanceHolder {
    private static final OrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
