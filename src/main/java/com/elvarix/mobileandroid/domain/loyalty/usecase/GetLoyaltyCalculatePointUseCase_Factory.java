/*
 * Builds a GetLoyaltyCalculatePointUseCase, the one loyalty use case here that takes two
 * repositories. newInstance passes the loyalty and profile repositories plus an I/O dispatcher to
 * the constructor. The exception handler is then added through FlowUseCase_MembersInjector, not
 * the coroutine variant used by the login factories. The constructor or create() stores the four
 * providers, and they are read only inside get(). Each get() call builds a new instance.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLoyaltyCalculatePointUseCase_Factory implements Factory<GetLoyaltyCalculatePointUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyCalculatePointUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLoyaltyCalculatePointUseCase get() {
    // Arguments are evaluated left to right: the loyalty provider is asked first, then the profile
    // provider, then the dispatcher. A throw from any one stops the later ones.
    GetLoyaltyCalculatePointUseCase instance = newInstance(loyaltyRepositoryProvider.get(), profileRepositoryProvider.get(), ioDispatcherProvider.get());
    // Done after construction, so the constructor cannot rely on the handler being set.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyCalculatePointUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyCalculatePointUseCase_Factory(loyaltyRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  public static GetLoyaltyCalculatePointUseCase newInstance(
      LoyaltyRepository loyaltyRepository, ProfileRepository profileRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyCalculatePointUseCase(loyaltyRepository, profileRepository, ioDispatcher);
  }
}
