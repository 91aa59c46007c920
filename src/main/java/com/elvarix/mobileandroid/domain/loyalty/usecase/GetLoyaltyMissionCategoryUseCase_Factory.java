/*
 * Builds a GetLoyaltyMissionCategoryUseCase: newInstance passes the loyalty repository and I/O
 * dispatcher to the constructor, and the exception handler is added afterward through
 * FlowUseCase_MembersInjector. The providers are held unread until get(). get() asks each provider
 * once per call and returns a new object every time.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLoyaltyMissionCategoryUseCase_Factory implements Factory<GetLoyaltyMissionCategoryUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyMissionCategoryUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLoyaltyMissionCategoryUseCase get() {
    // Left-to-right argument evaluation reads the repository before the dispatcher, and the
    // handler is read only once construction has succeeded.
    GetLoyaltyMissionCategoryUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Only wraps the constructor and holds no state beyond the three providers.
   */
  public static GetLoyaltyMissionCategoryUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyMissionCategoryUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Gives back an object with no handler yet, so use get() or the members injector to complete it.
   */
  public static GetLoyaltyMissionCategoryUseCase newInstance(
      LoyaltyRepository loyaltyRepository, CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyMissionCategoryUseCase(loyaltyRepository, ioDispatcher);
  }
}
