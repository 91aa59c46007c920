/*
 * Fills in the two dependency fields of an order-success fragment: the clear-credential-memory use
 * case from the base fragment, and the assisted factory that creates
 * HealthShopOrderSuccessfulViewModel instances from an order id and an order state. A call to
 * injectMembers reads each provider once. Calling it again on the same fragment overwrites both
 * fields with whatever the providers return then.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthShopOrderSuccessfulFragment_MembersInjector implements MembersInjector<HealthShopOrderSuccessfulFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<HealthShopOrderSuccessfulViewModelFactory.AssistedFactory> viewModelAssistedFactoryProvider;

  public HealthShopOrderSuccessfulFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<HealthShopOrderSuccessfulViewModelFactory.AssistedFactory> viewModelAssistedFactoryProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
  }

  public static MembersInjector<HealthShopOrderSuccessfulFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<HealthShopOrderSuccessfulViewModelFactory.AssistedFactory> viewModelAssistedFactoryProvider) {
    return new HealthShopOrderSuccessfulFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, viewModelAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(HealthShopOrderSuccessfulFragment instance) {
    // The inherited field goes through the base fragment's injector, so that class owns how it is
    // set.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    // The fragment's own factory field is set after the base-class field.
    injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
  }

  public static void injectViewModelAssistedFactory(HealthShopOrderSuccessfulFragment instance,
      HealthShopOrderSuccessfulViewModelFactory.AssistedFactory viewModelAssistedFactory) {
    // Direct assignment, so the field must be non-private and visible from this package; null is
    // not checked.
    instance.viewModelAssistedFactory = viewModelAssistedFactory;
  }
}
