/*
 * Supplies AppsFlyerEventHandler to the dependency graph: each get() pulls a Context from the
 * provider and passes it, through the static provideAppsFlyerInstance, to the module method, while
 * create builds the factory from the same two inputs the constructor takes.
 */
package com.elvarix.mobileandroid.di;

import android.content.Context;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppsFlyerInstanceFactory implements Factory<AppsFlyerEventHandler> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAppsFlyerInstanceFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerEventHandler get() {
    // Nothing is cached here, so every call runs the module method again with whatever Context the
    // provider returns.
    return provideAppsFlyerInstance(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAppsFlyerInstanceFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAppsFlyerInstanceFactory(module, contextProvider);
  }

  public static AppsFlyerEventHandler provideAppsFlyerInstance(AnalyticsModule module,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing handler
    // fails here and never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideAppsFlyerInstance(context));
  }
}
