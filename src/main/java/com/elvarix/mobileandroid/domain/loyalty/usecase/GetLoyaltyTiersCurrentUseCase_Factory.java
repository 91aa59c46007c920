/*
 * Builds GetLoyaltyTiersCurrentUseCase objects for Dagger's Factory contract. get() fetches a
 * LoyaltyRepository and a CoroutineDispatcher and hands them to the constructor through
 * newInstance. It then injects the exception handler with FlowUseCase_MembersInjector before
 * returning. Every get() call constructs a new instance, and the repository, dispatcher and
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
public final class GetLoyaltyTiersCurrentUseCase_Factory implements Factory<GetLoyaltyTiersCurrentUseCase> {
  // The factory stores providers instead of resolved objects, so what each dependency yields is
  // decided at get() time.
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyTiersCurrentUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLoyaltyTiersCurrentUseCase get() {
    GetLoyaltyTiersCurrentUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    // The handler is not a constructor parameter, so it is set here, after newInstance returns.
    // Dropping this line would hand out use cases that have no handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyTiersCurrentUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyTiersCurrentUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  // Skips member injection, so the object it returns still needs its exception handler set before
  // use.
  public static GetLoyaltyTiersCurrentUseCase newInstance(LoyaltyRepository loyaltyRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyTiersCurrentUseCase(loyaltyRepository, ioDispatcher);
  }
}
