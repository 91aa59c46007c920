/*
 * Fills in the exception-handler field of an already built RemoveAddressUseCase, for callers that
 * construct it themselves, for example through RemoveAddressUseCase_Factory.newInstance. create
 * returns the injector typed as MembersInjector, and each injectMembers call fetches a value from
 * the provider at that moment rather than one captured when the injector was built.
 */
package com.elvarix.mobileandroid.domain.address.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the ElvarixHandleException field on a RemoveAddressUseCase that was constructed elsewhere.
 * The repository passed to the constructor is left alone.
 */
public final class RemoveAddressUseCase_MembersInjector implements MembersInjector<RemoveAddressUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RemoveAddressUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RemoveAddressUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RemoveAddressUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RemoveAddressUseCase instance) {
    // Delegates to FlowUseCase's injector, since the field being set is declared on FlowUseCase.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
