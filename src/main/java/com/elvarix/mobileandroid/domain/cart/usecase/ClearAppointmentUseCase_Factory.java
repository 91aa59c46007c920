/*
 * Builds ClearAppointmentUseCase objects for Dagger. get() hands a DiagnosticsCartRepository from
 * its provider to the constructor through newInstance. Next it sets an ElvarixHandleException from
 * the second provider through FlowUseCase_MembersInjector. The factory holds only the two
 * providers and calls them only when get() runs.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAppointmentUseCase_Factory implements Factory<ClearAppointmentUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearAppointmentUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ClearAppointmentUseCase get() {
    ClearAppointmentUseCase instance = newInstance(cartRepositoryProvider.get());
    // Must come after construction, because it needs the instance. Each get() call sets the
    // handler on a new object.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ClearAppointmentUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearAppointmentUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static ClearAppointmentUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    // Supplies only the repository, so the returned object still needs its handler set before it
    // is used like a factory-built one.
    return new ClearAppointmentUseCase(cartRepository);
  }
}
