/*
 * Supplies GetSpecialOffersUseCase objects. get() resolves a SpecialOfferRepository and a
 * dispatcher, constructs the use case through newInstance, and then sets its exception handler
 * with FlowUseCase_MembersInjector before handing it back. The three providers are held in final
 * fields and shared by every get() call, and the factory stores no built objects.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSpecialOffersUseCase_Factory implements Factory<GetSpecialOffersUseCase> {
  private final Provider<SpecialOfferRepository> specialOfferRepositoryProvider;

  /**
   * Goes straight to the constructor's ioDispatcher parameter; no check is made on what it
   * supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSpecialOffersUseCase_Factory(
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.specialOfferRepositoryProvider = specialOfferRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSpecialOffersUseCase get() {
    // Returns a new object on every call; the repository provider is read before the dispatcher
    // provider.
    GetSpecialOffersUseCase instance = newInstance(specialOfferRepositoryProvider.get(), ioDispatcherProvider.get());
    // Runs before the return, so the caller never receives an instance that is missing the
    // handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor; it only stores the providers, so resolving them is
   * deferred to get().
   */
  public static GetSpecialOffersUseCase_Factory create(
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSpecialOffersUseCase_Factory(specialOfferRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  public static GetSpecialOffersUseCase newInstance(
      SpecialOfferRepository specialOfferRepository, CoroutineDispatcher ioDispatcher) {
    // Leaves ElvarixHandleException unset; only get() or the members injector sets it.
    return new GetSpecialOffersUseCase(specialOfferRepository, ioDispatcher);
  }
}
