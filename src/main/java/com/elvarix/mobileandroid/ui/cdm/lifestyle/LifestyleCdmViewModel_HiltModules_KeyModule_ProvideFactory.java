/*
 * Supplies the KeyModule string to Dagger through one shared factory. create() returns the single
 * instance held in InstanceHolder, which the JVM builds on first access. provide() delegates to
 * KeyModule.provide() and throws NullPointerException if that returns null.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifestyleCdmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LifestyleCdmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LifestyleCdmViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LifestyleCdmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LifestyleCdmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
