/*
 * Creates SetReferralCodeUseCase objects in two steps. get() first builds the use case through
 * newInstance with a DiagnosticsCartRepository from cartRepositoryProvider, then sets its
 * ElvarixHandleException member through the FlowUseCase helper. Each get() call builds a new
 * object and queries both providers again. create and newInstance are static entry points for
 * building the factory, or a bare use case without the handler.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetReferralCodeUseCase_Factory implements Factory<SetReferralCodeUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetReferralCodeUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetReferralCodeUseCase get() {
    // The repository is the only constructor argument; the handler is set afterwards on the
    // instance.
    SetReferralCodeUseCase instance = newInstance(cartRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetReferralCodeUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetReferralCodeUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static SetReferralCodeUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new SetReferralCodeUseCase(cartRepository);
  }
}
