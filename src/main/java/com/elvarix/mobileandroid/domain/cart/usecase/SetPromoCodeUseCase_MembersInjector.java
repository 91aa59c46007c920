/*
 * Assigns the ElvarixHandleException member of a SetPromoCodeUseCase built elsewhere.
 * injectMembers fetches the handler from the provider kept in the single field and forwards the
 * instance and handler to the FlowUseCase injection helper. create is a static shortcut for the
 * constructor.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPromoCodeUseCase_MembersInjector implements MembersInjector<SetPromoCodeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetPromoCodeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetPromoCodeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetPromoCodeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetPromoCodeUseCase instance) {
    // This sets only the handler; the repository is already fixed by the constructor.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
