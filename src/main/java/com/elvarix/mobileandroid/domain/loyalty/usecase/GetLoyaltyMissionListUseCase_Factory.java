/*
 * Builds a GetLoyaltyMissionListUseCase in the same two steps as the mission category factory:
 * newInstance passes the loyalty repository and I/O dispatcher to the constructor, then
 * FlowUseCase_MembersInjector receives the exception handler. The constructor and create() only
 * store the three providers. get() reads each of them once per call and returns a distinct
 * instance each time.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLoyaltyMissionListUseCase_Factory implements Factory<GetLoyaltyMissionListUseCase> {
  /**
   * Read first in get(), ahead of the dispatcher provider.
   */
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyMissionListUseCase_Factory(Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLoyaltyMissionListUseCase get() {
    GetLoyaltyMissionListUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    // Must follow newInstance, since the handler goes onto an object that already exists. If this
    // provider throws, the constructed object is lost.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyMissionListUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyMissionListUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Unlike get(), this leaves the handler unset.
   */
  public static GetLoyaltyMissionListUseCase newInstance(LoyaltyRepository loyaltyRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyMissionListUseCase(loyaltyRepository, ioDispatcher);
  }
}
