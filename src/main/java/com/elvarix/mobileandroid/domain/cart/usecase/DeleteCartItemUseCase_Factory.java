/*
 * Builds DeleteCartItemUseCase objects for Dagger. get() fetches a DiagnosticsCartRepository,
 * constructs the use case through newInstance, and then sets an ElvarixHandleException from the
 * second provider through FlowUseCase_MembersInjector. Both providers are stored at creation and
 * stay untouched until get() calls them. Every call returns a new instance.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCartItemUseCase_Factory implements Factory<DeleteCartItemUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteCartItemUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public DeleteCartItemUseCase get() {
    DeleteCartItemUseCase instance = newInstance(cartRepositoryProvider.get());
    // Must run after newInstance, because it writes a member of the object just built. The
    // constructor never receives the handler, so this line is the only place get() sets it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static DeleteCartItemUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Creating the factory only captures the providers, so no repository or handler exists yet.
    return new DeleteCartItemUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This sets only the repository. Callers using it directly must also inject
   * elvarixHandleException.
   */
  public static DeleteCartItemUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new DeleteCartItemUseCase(cartRepository);
  }
}
