/*
 * Supplies DynatraceHandler by calling DynatraceModule.provideDynatraceHandlerImpl on each get();
 * the factory holds no other dependency, so the module alone decides which handler comes back.
 */
package com.elvarix.mobileandroid.di;

import com.elvarix.mobileandroid.dynatrace.DynatraceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynatraceModule_ProvideDynatraceHandlerImplFactory implements Factory<DynatraceHandler> {
  private final DynatraceModule module;

  public DynatraceModule_ProvideDynatraceHandlerImplFactory(DynatraceModule module) {
    this.module = module;
  }

  @Override
  public DynatraceHandler get() {
    return provideDynatraceHandlerImpl(module);
  }

  public static DynatraceModule_ProvideDynatraceHandlerImplFactory create(DynatraceModule module) {
    return new DynatraceModule_ProvideDynatraceHandlerImplFactory(module);
  }

  public static DynatraceHandler provideDynatraceHandlerImpl(DynatraceModule module) {
    // A null result from the module throws here through checkNotNullFromProvides instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideDynatraceHandlerImpl());
  }
}
