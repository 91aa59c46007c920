/*
 * Serves the MyOrdersNewViewModel key string as a Dagger factory and checks that it is non-null
 * before handing it out. The factory holds no state, so one shared instance serves every caller.
 */
package com.elvarix.mobileandroid.ui.ordersnew;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrdersNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyOrdersNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyOrdersNewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that creation happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final MyOrdersNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyOrdersNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
