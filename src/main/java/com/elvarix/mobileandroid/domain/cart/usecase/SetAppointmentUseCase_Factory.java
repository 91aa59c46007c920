/*
 * Builds SetAppointmentUseCase instances for Dagger. get() pulls a DiagnosticsCartRepository from
 * its provider, constructs the use case through newInstance, then sets its ElvarixHandleException
 * member through the FlowUseCase injection helper. Construction must come first, because the
 * member is set on the finished object. create and newInstance let other wiring code build the
 * factory or the bare use case directly.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppointmentUseCase_Factory implements Factory<SetAppointmentUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetAppointmentUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetAppointmentUseCase get() {
    // An instance built only by newInstance has no exception handler until the next line runs.
    SetAppointmentUseCase instance = newInstance(cartRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetAppointmentUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetAppointmentUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static SetAppointmentUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new SetAppointmentUseCase(cartRepository);
  }
}
