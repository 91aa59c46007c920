/*
 * Builds HealthPlanOnBoardingViewModel from a single GetConfigUseCase provider. create stores the
 * provider, get resolves it on every call and passes the result to newInstance, which invokes the
 * constructor.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanOnBoardingViewModel_Factory implements Factory<HealthPlanOnBoardingViewModel> {
  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  public HealthPlanOnBoardingViewModel_Factory(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
  }

  @Override
  public HealthPlanOnBoardingViewModel get() {
    // The provider is asked each time, so every get returns a new view model rather than a cached
    // one.
    return newInstance(getConfigUseCaseProvider.get());
  }

  public static HealthPlanOnBoardingViewModel_Factory create(
      Provider<GetConfigUseCase> getConfigUseCaseProvider) {
    return new HealthPlanOnBoardingViewModel_Factory(getConfigUseCaseProvider);
  }

  public static HealthPlanOnBoardingViewModel newInstance(GetConfigUseCase getConfigUseCase) {
    return new HealthPlanOnBoardingViewModel(getConfigUseCase);
  }
}
