/*
 * Presents KeyModule.provide() as a Dagger Factory<String>, contributing LogMealViewModel's class
 * name to the key set. provide() checks the result with Preconditions.checkNotNullFromProvides,
 * which throws on null. get() delegates to provide(), and create() returns the single instance
 * held by InstanceHolder.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogMealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogMealViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogMealViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LogMealViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogMealViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
