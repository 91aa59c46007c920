/*
 * Builds RemovePromoCodeUseCase objects for Dagger. get() takes a DiagnosticsCartRepository from
 * its provider and hands it to the constructor through newInstance. It then asks the second
 * provider for an ElvarixHandleException and sets it on the new instance with
 * FlowUseCase_MembersInjector. The factory keeps only the two providers, calls each once per
 * get(), and returns a new use case every time.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePromoCodeUseCase_Factory implements Factory<RemovePromoCodeUseCase> {
  /**
   * Called once per get(), supplying the only constructor argument.
   */
  private final Provider<DiagnosticsCartRepository> cartRepositoryProvider;

  /**
   * Called once per get(), after construction, to supply the handler.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RemovePromoCodeUseCase_Factory(Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RemovePromoCodeUseCase get() {
    RemovePromoCodeUseCase instance = newInstance(cartRepositoryProvider.get());
    // The handler can be set only once the instance exists. Leaving this out would return an
    // object with no handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RemovePromoCodeUseCase_Factory create(
      Provider<DiagnosticsCartRepository> cartRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Only captures the providers; nothing is fetched yet.
    return new RemovePromoCodeUseCase_Factory(cartRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This sets only the repository. Code calling it directly must inject elvarixHandleException
   * itself.
   */
  public static RemovePromoCodeUseCase newInstance(DiagnosticsCartRepository cartRepository) {
    return new RemovePromoCodeUseCase(cartRepository);
  }
}
