/*
 * Builds GetCartUseCase objects for Dagger. get() takes a DiagnosticsCartRepository from its
 * provider, constructs the use case through newInstance, and then sets the ElvarixHandleException
 * from the other provider through FlowUseCase_MembersInjector. The providers are kept from
 * construction and called only in get().
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCartUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetCartUseCase get() {
    GetCartUseCase instance = newInstance(cartRepositoryProvider.get());
    // Comes after construction because the handler is assigned to the existing instance. Each call
    // handles a new object.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetCartUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCartUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  public static GetCartUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    // Passes only the repository. Anyone calling this directly must still set the handler.
    return new GetCartUseCase(cartRepository);
  }
}
