/*
 * Builds a HealthPlanPurchaseViewModel from six providers. The constructor or create stores the
 * providers, and each get call asks every provider for a value and passes the six results in a
 * fixed order to newInstance, which calls the view model constructor. The factory keeps no view
 * model of its own, so whether two view models share dependencies depends only on what each
 * provider returns.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.PurchaseHealthPlanUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanPurchaseViewModel_Factory implements Factory<HealthPlanPurchaseViewModel> {
  /**
   * Providers are held instead of their values, so resolving each dependency is put off until get
   * runs and is repeated on every call.
   */
  private final Provider<PurchaseHealthPlanUseCase> useCaseProvider;

  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Supplies the SavedStateHandle, the last constructor argument; the order of these six must
   * match the view model constructor's parameters exactly.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HealthPlanPurchaseViewModel_Factory(Provider<PurchaseHealthPlanUseCase> useCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HealthPlanPurchaseViewModel get() {
    // Each call builds a new view model; providers are queried left to right, so a provider that
    // throws stops the ones after it from being called and no view model is built.
    return newInstance(useCaseProvider.get(), getProfileDataLocalUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), moEngageEventHandlerProvider.get(), appsFlyerEventHandlerProvider.get(), savedStateHandleProvider.get());
  }

  public static HealthPlanPurchaseViewModel_Factory create(
      Provider<PurchaseHealthPlanUseCase> useCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Same as calling the constructor; nothing here checks the providers for null.
    return new HealthPlanPurchaseViewModel_Factory(useCaseProvider, getProfileDataLocalUseCaseProvider, getUserProfileUseCaseProvider, moEngageEventHandlerProvider, appsFlyerEventHandlerProvider, savedStateHandleProvider);
  }

  public static HealthPlanPurchaseViewModel newInstance(PurchaseHealthPlanUseCase useCase,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase,
      GetUserProfileUseCase getUserProfileUseCase, EngageEventHandler moEngageEventHandler,
      AppsFlyerEventHandler appsFlyerEventHandler, SavedStateHandle savedStateHandle) {
    // Takes already resolved dependencies directly, so the view model can be built without any
    // Provider.
    return new HealthPlanPurchaseViewModel(useCase, getProfileDataLocalUseCase, getUserProfileUseCase, moEngageEventHandler, appsFlyerEventHandler, savedStateHandle);
  }
}
