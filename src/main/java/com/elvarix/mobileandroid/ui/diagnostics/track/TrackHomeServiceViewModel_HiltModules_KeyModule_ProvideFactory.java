/*
 * Supplies the TrackHomeServiceViewModel key string as a Dagger Factory. get and the static
 * provide both call KeyModule.provide and reject a null result. create returns one shared instance
 * from a holder class loaded on first use.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackHomeServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackHomeServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackHomeServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackHomeServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackHomeServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
