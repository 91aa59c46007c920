/*
 * Exposes the MyPlanFragmentViewModel key string as a Dagger Factory. The get method delegates to
 * the static provide, and create returns one lazily built shared instance.
 */
package com.elvarix.mobileandroid.ui.myplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPlanFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyPlanFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyPlanFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built once, on the first call to create, through JVM class initialization of
   * this holder.
   */
  private static final class InstanceHolder {
    private static final MyPlanFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyPlanFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
