/*
 * Builds a GetLoyaltyPointHistoryUseCase from a loyalty repository and an I/O dispatcher, then
 * hands it its exception handler through FlowUseCase_MembersInjector, the helper shared by the
 * loyalty factories here. Building the factory through its constructor or create() reads none of
 * the three providers. get() reads each provider once and constructs a new object per call.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLoyaltyPointHistoryUseCase_Factory implements Factory<GetLoyaltyPointHistoryUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLoyaltyPointHistoryUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLoyaltyPointHistoryUseCase get() {
    // Java evaluates these arguments left to right, so the repository provider is queried before
    // the dispatcher provider. An exception from either means the handler provider is never
    // reached.
    GetLoyaltyPointHistoryUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    // Placed after construction because the handler is set on the finished object, so the
    // constructor runs without it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLoyaltyPointHistoryUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLoyaltyPointHistoryUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an instance that still lacks the ElvarixHandleException. The caller must inject it or
   * obtain the object from get().
   */
  public static GetLoyaltyPointHistoryUseCase newInstance(LoyaltyRepository loyaltyRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetLoyaltyPointHistoryUseCase(loyaltyRepository, ioDispatcher);
  }
}
