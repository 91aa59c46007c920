/*
 * Supplies SetCartServiceTypeUseCase instances. get() takes a DiagnosticsCartRepository from its
 * provider, passes it to the constructor through newInstance, then injects the
 * ElvarixHandleException member through the FlowUseCase helper before returning. Both providers
 * are read once per get() call, so the repository and handler follow whatever scope their own
 * bindings have. The static create and newInstance methods expose the same steps to other wiring
 * code.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCartServiceTypeUseCase_Factory implements Factory<SetCartServiceTypeUseCase> {
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetCartServiceTypeUseCase_Factory(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetCartServiceTypeUseCase get() {
    SetCartServiceTypeUseCase instance = newInstance(cartRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetCartServiceTypeUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetCartServiceTypeUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only the constructor argument is supplied here, so callers of this method must set the
   * exception handler themselves.
   */
  public static SetCartServiceTypeUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new SetCartServiceTypeUseCase(cartRepository);
  }
}
