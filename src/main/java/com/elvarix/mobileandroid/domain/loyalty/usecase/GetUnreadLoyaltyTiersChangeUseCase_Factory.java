/*
 * Builds GetUnreadLoyaltyTiersChangeUseCase objects for Dagger in two steps. First, newInstance
 * calls the constructor with a LoyaltyRepository and a CoroutineDispatcher. Then get passes the
 * new object and an ElvarixHandleException to FlowUseCase_MembersInjector. The factory keeps the
 * three providers but never stores what they return, so each get call asks every provider again.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetUnreadLoyaltyTiersChangeUseCase_Factory implements Factory<GetUnreadLoyaltyTiersChangeUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUnreadLoyaltyTiersChangeUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Each call builds a separate instance. Whether the repository, dispatcher and handler it
   * receives are shared depends on how the providers are bound, not on this factory.
   */
  @Override
  public GetUnreadLoyaltyTiersChangeUseCase get() {
    // Construction has to come first because the exception handler is not a constructor parameter.
    // It can only be applied to an object that already exists, in the next step.
    GetUnreadLoyaltyTiersChangeUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetUnreadLoyaltyTiersChangeUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetUnreadLoyaltyTiersChangeUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Covers the constructor step only, so a caller that uses this directly gets an object that has
   * not yet received the exception handler. That step is still needed, as get performs it.
   */
  public static GetUnreadLoyaltyTiersChangeUseCase newInstance(LoyaltyRepository loyaltyRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetUnreadLoyaltyTiersChangeUseCase(loyaltyRepository, ioDispatcher);
  }
}
