/*
 * Builds GetLoyaltyVouchersUseCase objects for Dagger's Factory contract. The use case needs a
 * LoyaltyRepository, a ProfileRepository and a CoroutineDispatcher. get() resolves these from
 * their providers, constructs the use case through newInstance, and then injects the exception
 * handler with FlowUseCase_MembersInjector. Every get() call makes a new instance and asks each of
 * the four providers once.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetLoyaltyVouchersUseCase_Factory implements Factory<GetLoyaltyVouchersUseCase> {
  // Providers are kept instead of values, so every dependency is resolved at get() time rather
  // than when the factory is created.
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyVouchersUseCase_Factory(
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
  public GetLoyaltyVouchersUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in order: loyalty
    // repository, profile repository, then dispatcher. Their order has to match the newInstance
    // parameter list.
    GetLoyaltyVouchersUseCase instance = newInstance(loyaltyRepositoryProvider.get(), profileRepositoryProvider.get(), ioDispatcherProvider.get());
    // The handler can only be set once the object exists, because it is not a constructor
    // argument. Dropping this line would return a use case without an exception handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyVouchersUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyVouchersUseCase_Factory(loyaltyRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  // Calls the three-argument constructor only, so callers who use this directly still have to
  // inject the exception handler.
  public static GetLoyaltyVouchersUseCase newInstance(LoyaltyRepository loyaltyRepository,
      ProfileRepository profileRepository, CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyVouchersUseCase(loyaltyRepository, profileRepository, ioDispatcher);
  }
}
