/*
 * Produces ReadLoyaltyTiersChangeUseCase objects for Dagger. Each get call pulls a
 * LoyaltyRepository and a CoroutineDispatcher for the constructor and creates the object through
 * newInstance. It then pulls an ElvarixHandleException and gives it, with the new object, to
 * FlowUseCase_MembersInjector. create and the public constructor both just store the three
 * providers.
 */
package com.elvarix.mobileandroid.domain.loyalty.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadLoyaltyTiersChangeUseCase_Factory implements Factory<ReadLoyaltyTiersChangeUseCase> {
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  /**
   * Supplies the constructor's second argument. The provider type is CoroutineDispatcher, so the
   * binding chosen for it decides where the use case runs its coroutine work.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ReadLoyaltyTiersChangeUseCase_Factory(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ReadLoyaltyTiersChangeUseCase get() {
    // The handler has to be applied after this line because it goes to an instance and not to the
    // constructor. Reordering the two steps would leave nothing to inject into.
    ReadLoyaltyTiersChangeUseCase instance = newInstance(loyaltyRepositoryProvider.get(), ioDispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ReadLoyaltyTiersChangeUseCase_Factory create(
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ReadLoyaltyTiersChangeUseCase_Factory(loyaltyRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes only the two constructor dependencies, so an object made here still needs the member
   * step that get carries out next.
   */
  public static ReadLoyaltyTiersChangeUseCase newInstance(LoyaltyRepository loyaltyRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ReadLoyaltyTiersChangeUseCase(loyaltyRepository, ioDispatcher);
  }
}
