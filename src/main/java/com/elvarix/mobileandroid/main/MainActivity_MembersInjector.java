/*
 * Sets the Engage event handler and the in-app handler on a MainActivity from two Dagger
 * providers. create stores the providers. injectMembers then asks each provider for a value and
 * writes the event handler first and the in-app handler second, through the static inject methods,
 * each of which assigns one field.
 */
package com.elvarix.mobileandroid.main;

import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.engage.EngageInAppHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<EngageEventHandler> engageHandlerProvider;

  private final Provider<EngageInAppHandler> engageInAppHandlerProvider;

  public MainActivity_MembersInjector(Provider<EngageEventHandler> engageHandlerProvider,
      Provider<EngageInAppHandler> engageInAppHandlerProvider) {
    this.engageHandlerProvider = engageHandlerProvider;
    this.engageInAppHandlerProvider = engageInAppHandlerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<EngageEventHandler> engageHandlerProvider,
      Provider<EngageInAppHandler> engageInAppHandlerProvider) {
    return new MainActivity_MembersInjector(engageHandlerProvider, engageInAppHandlerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectEngageHandler(instance, engageHandlerProvider.get());
    injectEngageInAppHandler(instance, engageInAppHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so MainActivity must keep this field non-private for package-level
   * access. A null argument is stored unchanged.
   */
  public static void injectEngageHandler(MainActivity instance, EngageEventHandler engageHandler) {
    instance.engageHandler = engageHandler;
  }

  public static void injectEngageInAppHandler(MainActivity instance,
      EngageInAppHandler engageInAppHandler) {
    instance.engageInAppHandler = engageInAppHandler;
  }
}
