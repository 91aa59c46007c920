/*
 * Creates RegisterOptionViewModel objects, which need no dependencies. Both get and newInstance
 * build a new view model on every call, while create always returns the same shared factory
 * object.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.register_option;

import dagger.internal.Factory;

public final class RegisterOptionViewModel_Factory implements Factory<RegisterOptionViewModel> {
  @Override
  public RegisterOptionViewModel get() {
    return newInstance();
  }

  public static RegisterOptionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterOptionViewModel newInstance() {
    return new RegisterOptionViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE. JVM
   * class initialization then runs it once, even if several threads call create at the same
   * moment.
   */
  private static final class InstanceHolder {
    private static final RegisterOptionViewModel_Factory INSTANCE = new RegisterOptionViewModel_Factory();
  }
}
