/*
 * Fills in the dependency fields of an order-detail fragment. There are two: the
 * clear-credential-memory use case, which the base fragment declares, and the assisted factory
 * whose create method returns HealthShopOrderDetailViewModel instances. Each injectMembers call
 * asks both providers once, in a fixed order: the base-class field first, then the fragment's own
 * field.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds two providers and reads them only when injectMembers runs, not at construction.
 */
public final class HealthShopOrderDetailFragment_MembersInjector implements MembersInjector<HealthShopOrderDetailFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<HealthShopOrderDetailViewModelFactory.AssistedFactory> viewModelAssistedFactoryProvider;

  public HealthShopOrderDetailFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<HealthShopOrderDetailViewModelFactory.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<HealthShopOrderDetailFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<HealthShopOrderDetailViewModelFactory.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new HealthShopOrderDetailFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(HealthShopOrderDetailFragment instance) {
    // The inherited field is set through the base fragment's own injector instead of being
    // assigned here.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(HealthShopOrderDetailFragment instance,
      HealthShopOrderDetailViewModelFactory.AssistedFactory viewModelAssistedFactory) {
    // Plain field write, so the fragment's field must not be private and must be reachable from
    // this package; a null factory is stored as it is.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
