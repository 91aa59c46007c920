/*
 * Fills the exception-handler member of an already built RemovePromoCodeUseCase through Dagger's
 * MembersInjector interface. The injector holds one provider. Each injectMembers call asks that
 * provider for an ElvarixHandleException and passes it, with the instance, to the FlowUseCase
 * injection helper.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemovePromoCodeUseCase_MembersInjector implements MembersInjector<RemovePromoCodeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RemovePromoCodeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<RemovePromoCodeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RemovePromoCodeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(RemovePromoCodeUseCase instance) {
    // The provider is asked on every call, so the handler binding's own scope decides whether
    // instances share one handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
