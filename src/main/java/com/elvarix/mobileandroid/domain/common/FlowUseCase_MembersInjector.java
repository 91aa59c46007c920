/*
 * Does for FlowUseCase what the coroutine injector does for CoroutineUseCase: it places an
 * ElvarixHandleException into an existing instance. Each consultation use case factory and
 * injector in this set calls the static injectElvarixHandleException here rather than writing the
 * field itself.
 */
package com.elvarix.mobileandroid.domain.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowUseCase_MembersInjector<P, R> implements MembersInjector<FlowUseCase<P, R>> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public FlowUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static <P, R> MembersInjector<FlowUseCase<P, R>> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new FlowUseCase_MembersInjector<P, R>(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(FlowUseCase<P, R> instance) {
    injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }

  public static <P, R> void injectElvarixHandleException(FlowUseCase<P, R> instance,
      ElvarixHandleException elvarixHandleException) {
    // This assigns the field directly, so the field has to stay accessible from this package for
    // any FlowUseCase subtype to be injected this way.
    instance.elvarixHandleException = elvarixHandleException;
  }
}
