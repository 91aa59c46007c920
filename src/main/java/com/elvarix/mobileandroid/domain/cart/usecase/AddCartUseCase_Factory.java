/*
 * Builds AddCartUseCase objects for Dagger in two steps. get() asks the repository provider for a
 * DiagnosticsCartRepository and passes it to the constructor through newInstance. It then asks the
 * second provider for an ElvarixHandleException and sets it on the new object through the static
 * helper in FlowUseCase_MembersInjector. The providers are stored when the factory is made and are
 * called only inside get().
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCartUseCase_Factory implements Factory<AddCartUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddCartUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public AddCartUseCase get() {
    // The object must exist before the handler can be set on it, so construction comes first.
    // Every call makes a new AddCartUseCase, even when the providers return the same objects.
    AddCartUseCase instance = newInstance(cartRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static AddCartUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Stores the two providers and calls neither, so no repository or handler is fetched until
    // get() runs.
    return new AddCartUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This sets only the repository. A caller that uses newInstance directly must inject
   * elvarixHandleException itself.
   */
  public static AddCartUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new AddCartUseCase(cartRepository);
  }
}
