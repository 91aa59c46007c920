/*
 * Exposes KeyModule's key string as a Dagger factory, shared through one lazily created instance.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestPanelGenericListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestPanelGenericListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module returns null; the module returns a constant
   * literal, so the check passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestPanelGenericListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created once, when create() first touches this holder, under JVM
   * class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final TestPanelGenericListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestPanelGenericListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
