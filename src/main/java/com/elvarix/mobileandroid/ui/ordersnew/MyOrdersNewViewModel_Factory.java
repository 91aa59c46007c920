/*
 * Builds MyOrdersNewViewModel instances for Dagger. Each get call asks the stored provider for an
 * event handler and passes it to the view model constructor through newInstance, so every call
 * yields a new view model.
 */
package com.elvarix.mobileandroid.ui.ordersnew;

import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersNewViewModel_Factory implements Factory<MyOrdersNewViewModel> {
  /**
   * This provider is queried afresh on every get, so whether view models share one handler depends
   * on how the provider's binding is scoped.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public MyOrdersNewViewModel_Factory(Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  @Override
  public MyOrdersNewViewModel get() {
    return newInstance(moEngageEventHandlerProvider.get());
  }

  public static MyOrdersNewViewModel_Factory create(
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new MyOrdersNewViewModel_Factory(moEngageEventHandlerProvider);
  }

  public static MyOrdersNewViewModel newInstance(EngageEventHandler moEngageEventHandler) {
    return new MyOrdersNewViewModel(moEngageEventHandler);
  }
}
