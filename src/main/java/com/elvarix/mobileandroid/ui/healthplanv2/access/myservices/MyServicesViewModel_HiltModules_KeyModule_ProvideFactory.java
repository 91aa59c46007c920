/*
 * Supplies the view model's key string as a Dagger Factory, with one shared instance created
 * lazily through a holder class.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(MyServicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyServicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
