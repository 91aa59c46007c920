/*
 * Creates GetSpecialOfferPackageDetailsUseCase objects with the same sequence as the other use
 * case factories: construct with repository and dispatcher, then inject the exception handler
 * through FlowUseCase_MembersInjector. The factory keeps only its three providers and no built
 * objects, so each get() constructs a new one. newInstance is the construction step on its own,
 * and it is public and static, so it can be called without a factory.
 */
package com.elvarix.mobileandroid.domain.specialoffer.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSpecialOfferPackageDetailsUseCase_Factory implements Factory<GetSpecialOfferPackageDetailsUseCase> {
  /**
   * Each factory holds its own reference, even though the other special offer factories take the
   * same repository type.
   */
  private final Provider<SpecialOfferRepository> specialOfferRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Used by get() alone; neither create nor newInstance reads it.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSpecialOfferPackageDetailsUseCase_Factory(
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.specialOfferRepositoryProvider = specialOfferRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSpecialOfferPackageDetailsUseCase get() {
    // Repository and dispatcher go to the constructor; ElvarixHandleException does not, since the
    // class receives it as an injected member.
    GetSpecialOfferPackageDetailsUseCase instance = newInstance(specialOfferRepositoryProvider.get(), ioDispatcherProvider.get());
    // Must run before returning: without it the ElvarixHandleException member stays unset.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; no provider is called here.
   */
  public static GetSpecialOfferPackageDetailsUseCase_Factory create(
      Provider<SpecialOfferRepository> specialOfferRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSpecialOfferPackageDetailsUseCase_Factory(specialOfferRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Uses only the constructor, so the returned object has no ElvarixHandleException until one is
   * injected separately, for example through GetSpecialOfferPackageDetailsUseCase_MembersInjector.
   */
  public static GetSpecialOfferPackageDetailsUseCase newInstance(
      SpecialOfferRepository specialOfferRepository, CoroutineDispatcher ioDispatcher) {
    return new GetSpecialOfferPackageDetailsUseCase(specialOfferRepository, ioDispatcher);
  }
}
