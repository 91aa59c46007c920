/*
 * Builds GetLoyaltyTierBenefitUseCase objects that are ready to use, under Dagger's Factory
 * contract. get() takes a LoyaltyRepository and a CoroutineDispatcher from their providers and
 * passes them to the constructor through newInstance. It then sets the exception handler with the
 * same FlowUseCase_MembersInjector helper that the matching members injector uses. Every get()
 * call runs the constructor, so each call returns a separate use-case object.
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
public final class GetLoyaltyTierBenefitUseCase_Factory implements Factory<GetLoyaltyTierBenefitUseCase> {
  // The factory keeps providers rather than values, so each dependency is fetched on every get()
  // call and not when the factory is created.
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyTierBenefitUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLoyaltyTierBenefitUseCase get() {
    GetLoyaltyTierBenefitUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    // This step has to come after construction, because the handler is a member and not a
    // constructor argument; skipping it would return an instance without one.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyTierBenefitUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyTierBenefitUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  // Runs only the constructor, so callers of this method get no exception handler and must inject
  // it themselves.
  public static GetLoyaltyTierBenefitUseCase newInstance(LoyaltyRepository loyaltyRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyTierBenefitUseCase(loyaltyRepository, ioDispatcher);
  }
}
