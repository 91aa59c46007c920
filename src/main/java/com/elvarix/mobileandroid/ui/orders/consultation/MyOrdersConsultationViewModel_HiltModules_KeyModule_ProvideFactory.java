/*
 * Serves the consultation view model's key string to Dagger through a single shared, stateless
 * factory.
 */
package com.elvarix.mobileandroid.ui.orders.consultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(MyOrdersConsultationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The instance is built once, when create() first loads the holder class.
     */
    private static final MyOrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersConsultationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
