/*
 * Supplies KeyModule's class-name string as a Dagger Factory. Both get and the static provide
 * return the module's value after checkNotNullFromProvides rejects null. create always returns the
 * single instance held by the lazily initialized InstanceHolder class.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPanelSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPanelSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestPanelSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TestPanelSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPanelSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
