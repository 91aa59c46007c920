/*
 * Exposes KeyModule's class-name string to Dagger as a Factory<String>. create always returns a
 * single shared instance, created lazily when the holder class is first loaded. get delegates to
 * the static provide.
 */
package com.elvarix.mobileandroid.ui.loyalty.mission.ongoing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MissionsOngoingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MissionsOngoingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of returning null, so a null can never reach the key
    // set.
    return Preconditions.checkNotNullFromProvides(MissionsOngoingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MissionsOngoingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissionsOngoingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
