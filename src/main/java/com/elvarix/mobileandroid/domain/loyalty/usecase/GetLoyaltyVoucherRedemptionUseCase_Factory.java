/*
 * Builds GetLoyaltyVoucherRedemptionUseCase objects for Dagger's Factory contract. get() takes a
 * LoyaltyRepository and a CoroutineDispatcher from their providers and passes them to the
 * constructor through newInstance. It then sets the exception handler with
 * FlowUseCase_MembersInjector. Each call returns a new object, and the repository, dispatcher and
 * handler providers are each queried once, in that order.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;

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
public final class GetLoyaltyVoucherRedemptionUseCase_Factory implements Factory<GetLoyaltyVoucherRedemptionUseCase> {
  // The factory stores providers, so each dependency is fetched again on every get() and never
  // cached here.
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyVoucherRedemptionUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLoyaltyVoucherRedemptionUseCase get() {
    GetLoyaltyVoucherRedemptionUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    // This must run after construction because the handler is injected as a member. Removing it
    // would return use cases that have no exception handler set.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyVoucherRedemptionUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyVoucherRedemptionUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  // Constructs the use case and skips member injection, leaving the handler for the caller to set.
  public static GetLoyaltyVoucherRedemptionUseCase newInstance(LoyaltyRepository loyaltyRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyVoucherRedemptionUseCase(loyaltyRepository, ioDispatcher);
  }
}
