/*
 * Exposes KeyModule's AddMealViewModel name to Dagger as a stateless Factory whose get() delegates
 * to provide().
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(AddMealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddMealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
