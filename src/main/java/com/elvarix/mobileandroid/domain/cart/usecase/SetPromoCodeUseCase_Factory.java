/*
 * Produces SetPromoCodeUseCase objects. get() constructs one with a DiagnosticsCartRepository
 * obtained from its provider, then sets the ElvarixHandleException member through the FlowUseCase
 * helper and returns it. The order matters because the handler is assigned to the built object,
 * not passed to the constructor. create wraps the two providers in a new factory, and newInstance
 * builds a use case with only the repository.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPromoCodeUseCase_Factory implements Factory<SetPromoCodeUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetPromoCodeUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetPromoCodeUseCase get() {
    SetPromoCodeUseCase instance = newInstance(cartRepositoryProvider.get());
    // Without this step the returned use case's handler member stays unset.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetPromoCodeUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetPromoCodeUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static SetPromoCodeUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new SetPromoCodeUseCase(cartRepository);
  }
}
