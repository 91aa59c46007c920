/*
 * Supplies KeyModule's class-name string to Dagger as a Factory<String>. create always returns one
 * shared instance, held in a nested holder class so it is built only on first use. get and the
 * static provide both return the module's string.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.completed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissionsCompletedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MissionsCompletedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null never enters the key
    // set.
    return Preconditions.checkNotNullFromProvides(MissionsCompletedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MissionsCompletedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionsCompletedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
