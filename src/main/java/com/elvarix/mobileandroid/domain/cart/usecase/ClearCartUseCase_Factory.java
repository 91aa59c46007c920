/*
 * Builds ClearCartUseCase objects for Dagger. The repository from the first provider goes into the
 * constructor through newInstance. The handler from the second provider is then set through
 * FlowUseCase_MembersInjector. Nothing is fetched when the factory is created; both providers are
 * consulted once per get() call.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCartUseCase_Factory implements Factory<ClearCartUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearCartUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ClearCartUseCase get() {
    ClearCartUseCase instance = newInstance(cartRepositoryProvider.get());
    // Follows construction because it assigns to the new object. Without it, the handler stays
    // unset.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ClearCartUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearCartUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static ClearCartUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    // Sets only the constructor argument. Direct callers must inject the handler themselves.
    return new ClearCartUseCase(cartRepository);
  }
}
