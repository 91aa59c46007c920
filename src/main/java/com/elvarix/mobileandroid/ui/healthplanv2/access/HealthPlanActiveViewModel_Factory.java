/*
 * Builds HealthPlanActiveViewModel instances for Dagger from three use-case providers. create
 * wraps the providers in a factory, get pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so every get call constructs a
 * new view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanActiveUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanActiveViewModel_Factory implements Factory<HealthPlanActiveViewModel> {
  private final Provider<GetHealthPlanActiveUseCase> getHealthPlanActiveUseCaseProvider;

  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  /**
   * Stores the providers without calling them, so dependencies are resolved only when get runs.
   */
  public HealthPlanActiveViewModel_Factory(
      Provider<GetHealthPlanActiveUseCase> getHealthPlanActiveUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    this.getHealthPlanActiveUseCaseProvider = getHealthPlanActiveUseCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
  }

  @Override
  public HealthPlanActiveViewModel get() {
    // Arguments are evaluated left to right, so the active-plan provider is queried first, then
    // the local profile provider, then the user profile provider; this order must match the
    // constructor's parameters.
    return newInstance(getHealthPlanActiveUseCaseProvider.get(), getProfileDataLocalUseCaseProvider.get(), getUserProfileUseCaseProvider.get());
  }

  public static HealthPlanActiveViewModel_Factory create(
      javax.inject.Provider<GetHealthPlanActiveUseCase> getHealthPlanActiveUseCaseProvider,
      javax.inject.Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider) {
    return new HealthPlanActiveViewModel_Factory(getHealthPlanActiveUseCaseProvider, getProfileDataLocalUseCaseProvider, getUserProfileUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use cases build the view model directly, bypassing the
   * providers.
   */
  public static HealthPlanActiveViewModel newInstance(
      GetHealthPlanActiveUseCase getHealthPlanActiveUseCase,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase, GetUserProfileUseCase getUserProfileUseCase) {
    return new HealthPlanActiveViewModel(getHealthPlanActiveUseCase, getProfileDataLocalUseCase, getUserProfileUseCase);
  }
}
