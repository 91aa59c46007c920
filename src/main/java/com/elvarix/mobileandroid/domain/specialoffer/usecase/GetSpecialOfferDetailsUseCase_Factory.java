/*
 * Produces GetSpecialOfferDetailsUseCase objects. get() takes a SpecialOfferRepository and a
 * dispatcher from two providers, builds the use case with them, and then injects the exception
 * handler from a third provider. Within this factory, only get() yields a fully set up instance,
 * because newInstance covers construction alone. The providers sit in final fields and are reused
 * across calls, so one factory can serve any number of get() requests.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSpecialOfferDetailsUseCase_Factory implements Factory<GetSpecialOfferDetailsUseCase> {
  private final Provider<SpecialOfferRepository> specialOfferRepositoryProvider;

  /**
   * Passed to the constructor as its ioDispatcher argument; the factory does not check which
   * dispatcher the provider supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSpecialOfferDetailsUseCase_Factory(
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.specialOfferRepositoryProvider = specialOfferRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSpecialOfferDetailsUseCase get() {
    // A fresh use case is built on each call; the repository is resolved first, then the
    // dispatcher.
    GetSpecialOfferDetailsUseCase instance = newInstance(specialOfferRepositoryProvider.get(), ioDispatcherProvider.get());
    // ElvarixHandleException is injected after construction, so the constructor cannot use it and
    // the instance is incomplete until this call.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor; it stores the three providers without resolving any of
   * them.
   */
  public static GetSpecialOfferDetailsUseCase_Factory create(
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSpecialOfferDetailsUseCase_Factory(specialOfferRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips member injection; a caller using this alone gets an instance without
   * ElvarixHandleException set.
   */
  public static GetSpecialOfferDetailsUseCase newInstance(
      SpecialOfferRepository specialOfferRepository, CoroutineDispatcher ioDispatcher) {
    return new GetSpecialOfferDetailsUseCase(specialOfferRepository, ioDispatcher);
  }
}
