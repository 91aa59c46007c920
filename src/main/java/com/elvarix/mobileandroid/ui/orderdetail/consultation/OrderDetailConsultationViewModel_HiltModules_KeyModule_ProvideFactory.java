/*
 * Exposes the consultation view model's key string as a Dagger factory backed by one shared,
 * stateless instance.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailConsultationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderDetailConsultationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module ever returns null, the call fails here instead of adding null to the key set.
    return Preconditions.checkNotNullFromProvides(OrderDetailConsultationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The object is created on the first create() call through the holder-class idiom.
     */
    private static final OrderDetailConsultationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderDetailConsultationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
