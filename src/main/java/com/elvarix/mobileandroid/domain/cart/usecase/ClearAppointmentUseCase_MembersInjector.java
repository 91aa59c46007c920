/*
 * Sets the ElvarixHandleException on a ClearAppointmentUseCase that was created elsewhere, reading
 * the provider anew each time injectMembers is called. It relies on the
 * FlowUseCase_MembersInjector helper, the same one the factory uses. The repository given to the
 * constructor is left as it is.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearAppointmentUseCase_MembersInjector implements MembersInjector<ClearAppointmentUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearAppointmentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<ClearAppointmentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearAppointmentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ClearAppointmentUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
