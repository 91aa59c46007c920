/*
 * Sets the ElvarixHandleException member on a SetAppointmentUseCase that was constructed
 * elsewhere. Each injectMembers call fetches the handler from the stored provider and hands it to
 * the FlowUseCase injection helper. SetAppointmentUseCase_Factory.get performs the same step after
 * construction.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAppointmentUseCase_MembersInjector implements MembersInjector<SetAppointmentUseCase> {
  /**
   * Held as a provider rather than a handler, so the lookup happens at injection time, not when
   * the injector is created.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetAppointmentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetAppointmentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetAppointmentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetAppointmentUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
