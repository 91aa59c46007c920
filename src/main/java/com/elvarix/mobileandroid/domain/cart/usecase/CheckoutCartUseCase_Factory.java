/*
 * Builds CheckoutCartUseCase objects for Dagger. get() first creates the instance from a
 * DiagnosticsCartRepository taken from its provider. It then fetches an ElvarixHandleException and
 * sets it through FlowUseCase_MembersInjector. Both providers are fixed when the factory is
 * created, and neither is consulted before get() is called. A new CheckoutCartUseCase comes back
 * on every call.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutCartUseCase_Factory implements Factory<CheckoutCartUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckoutCartUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckoutCartUseCase get() {
    CheckoutCartUseCase instance = newInstance(cartRepositoryProvider.get());
    // This has to follow newInstance because it sets a member on the object just made. Skipping it
    // leaves the handler unset, since the constructor receives only the repository.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckoutCartUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Same as calling the constructor: it only keeps the providers and fetches nothing yet.
    return new CheckoutCartUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This sets only the constructor argument. Direct callers must still inject
   * elvarixHandleException.
   */
  public static CheckoutCartUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new CheckoutCartUseCase(cartRepository);
  }
}
