/*
 * Supplies EngageEventHandler by resolving a Context from its provider on each get() and passing
 * it to EngageModule.provideEngageEventHandler through the static helper of the same name. The
 * static create and helper methods let callers build the factory, or run the provision with a
 * Context they already hold, without going through get().
 */
package com.elvarix.mobileandroid.di;

import android.content.Context;

import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideEngageEventHandlerFactory implements Factory<EngageEventHandler> {
  private final EngageModule module;

  private final Provider<Context> contextProvider;

  public EngageModule_ProvideEngageEventHandlerFactory(EngageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EngageEventHandler get() {
    return provideEngageEventHandler(module, contextProvider.get());
  }

  public static EngageModule_ProvideEngageEventHandlerFactory create(EngageModule module,
      Provider<Context> contextProvider) {
    return new EngageModule_ProvideEngageEventHandlerFactory(module, contextProvider);
  }

  public static EngageEventHandler provideEngageEventHandler(EngageModule module, Context context) {
    // A null return from the module method throws here rather than being handed to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(module.provideEngageEventHandler(context));
  }
}
