/*
 * Supplies EngageInAppHandler by resolving a Context from its provider on each get() and passing
 * it to EngageModule.provideEngageInAppHandler through the static helper of the same name. The
 * static create and helper methods let callers build the factory, or run the provision with a
 * Context they already hold, without going through get().
 */
package com.elvarix.mobileandroid.di;

import android.content.Context;

import com.elvarix.mobileandroid.engage.EngageInAppHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngageModule_ProvideEngageInAppHandlerFactory implements Factory<EngageInAppHandler> {
  private final EngageModule module;

  private final Provider<Context> contextProvider;

  public EngageModule_ProvideEngageInAppHandlerFactory(EngageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EngageInAppHandler get() {
    return provideEngageInAppHandler(module, contextProvider.get());
  }

  public static EngageModule_ProvideEngageInAppHandlerFactory create(EngageModule module,
      Provider<Context> contextProvider) {
    return new EngageModule_ProvideEngageInAppHandlerFactory(module, contextProvider);
  }

  public static EngageInAppHandler provideEngageInAppHandler(EngageModule module, Context context) {
    // A null return from the module method throws here rather than being handed to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(module.provideEngageInAppHandler(context));
  }
}
