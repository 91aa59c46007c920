/*
 * Fills in the exception-handler field of an already built AddAddressUseCase, for callers that
 * construct it themselves, for example through AddAddressUseCase_Factory.newInstance. create
 * returns the injector typed as MembersInjector, and each injectMembers call fetches a value from
 * the provider at that moment rather than one captured when the injector was built.
 */
package com.elvarix.mobileandroid.domain.address.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException field on an AddAddressUseCase that was constructed elsewhere. The
 * repository passed to the constructor is left alone.
 */
public final class AddAddressUseCase_MembersInjector implements MembersInjector<AddAddressUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddAddressUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<AddAddressUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddAddressUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(AddAddressUseCase instance) {
    // Delegates to FlowUseCase's injector, since the field being set is declared on FlowUseCase.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
