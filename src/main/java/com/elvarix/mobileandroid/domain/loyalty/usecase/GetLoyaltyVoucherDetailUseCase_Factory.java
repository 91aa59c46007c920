/*
 * Builds GetLoyaltyVoucherDetailUseCase objects for Dagger's Factory contract. This use case needs
 * a ProfileRepository as well as a LoyaltyRepository and a CoroutineDispatcher. get() resolves all
 * three from their providers and constructs the instance through newInstance. It then injects the
 * exception handler with FlowUseCase_MembersInjector. Each get() call creates a new use case and
 * asks each of the four providers once.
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
public final class GetLoyaltyVoucherDetailUseCase_Factory implements Factory<GetLoyaltyVoucherDetailUseCase> {
  // All four dependencies are held as providers, so they are resolved when get() runs, not when
  // the factory is created.
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyVoucherDetailUseCase_Factory(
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
  public GetLoyaltyVoucherDetailUseCase get() {
    // Java evaluates arguments left to right, so the loyalty repository, profile repository and
    // dispatcher providers are asked in that order. The handler provider comes last, on the next
    // line. The argument order must match the newInstance signature.
    GetLoyaltyVoucherDetailUseCase instance = newInstance(loyaltyRepositoryProvider.get(), profileRepositoryProvider.get(), ioDispatcherProvider.get());
    // The handler is a member and not a constructor parameter, so it can only be set once the
    // instance exists. Leaving this out would return a use case without a handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyVoucherDetailUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyVoucherDetailUseCase_Factory(loyaltyRepositoryProvider, profileRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  // Wraps the three-argument constructor and performs no injection, so anyone calling this
  // directly must set the exception handler afterwards.
  public static GetLoyaltyVoucherDetailUseCase newInstance(LoyaltyRepository loyaltyRepository,
      ProfileRepository profileRepository, CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyVoucherDetailUseCase(loyaltyRepository, profileRepository, ioDispatcher);
  }
}
