/*
 * Builds HealthPlanDetailViewModel from six providers: three use cases, an event handler, a
 * user-check helper and a SavedStateHandle. create and the constructor only store the providers.
 * get resolves all six in one pass and passes them to newInstance, which is the sole caller of the
 * view model constructor. Nothing is shared between get calls apart from the stored providers, so
 * each call produces a fresh view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.catalog.detail.GetHealthPlanDetailUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanDetailViewModel_Factory implements Factory<HealthPlanDetailViewModel> {
  private final Provider<GetHealthPlanDetailUseCase> getHealthPlanDetailUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * SavedStateHandle arrives through a provider like the other dependencies. This factory
   * therefore does not decide which saved state a view model receives; whoever supplies the
   * provider does.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HealthPlanDetailViewModel_Factory(
      Provider<GetHealthPlanDetailUseCase> getHealthPlanDetailUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getHealthPlanDetailUseCaseProvider = getHealthPlanDetailUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getHealthPlanSubscriptionUseCaseProvider = getHealthPlanSubscriptionUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HealthPlanDetailViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order. The six types are
    // all distinct, so reordering arguments here or in newInstance fails to compile instead of
    // silently swapping dependencies.
    return newInstance(getHealthPlanDetailUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getHealthPlanSubscriptionUseCaseProvider.get(), moEngageEventHandlerProvider.get(), userCheckHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static HealthPlanDetailViewModel_Factory create(
      Provider<GetHealthPlanDetailUseCase> getHealthPlanDetailUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HealthPlanDetailViewModel_Factory(getHealthPlanDetailUseCaseProvider, getUserProfileUseCaseProvider, getHealthPlanSubscriptionUseCaseProvider, moEngageEventHandlerProvider, userCheckHelperProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers holding the six objects can build the view
   * model without providers. A change to the constructor's parameters must be mirrored here, in
   * get, in create and in the fields.
   */
  public static HealthPlanDetailViewModel newInstance(
      GetHealthPlanDetailUseCase getHealthPlanDetailUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetHealthPlanSubscriptionUseCase getHealthPlanSubscriptionUseCase,
      EngageEventHandler moEngageEventHandler, UserCheckHelper userCheckHelper,
      SavedStateHandle savedStateHandle) {
    return new HealthPlanDetailViewModel(getHealthPlanDetailUseCase, getUserProfileUseCase, getHealthPlanSubscriptionUseCase, moEngageEventHandler, userCheckHelper, savedStateHandle);
  }
}
