/*
 * Builds ProfileOnboardingViewModel instances for Dagger from one provider of
 * GetElvarixPatientProfileUseCase. The constructor and create() only keep the provider. get()
 * resolves it and hands the result to newInstance(), which is the only place that calls the
 * ViewModel constructor.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile;

import com.elvarix.mobileandroid.domain.profile.usecase.GetElvarixPatientProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileOnboardingViewModel_Factory implements Factory<ProfileOnboardingViewModel> {
  private final Provider<GetElvarixPatientProfileUseCase> getElvarixProfileUseCaseProvider;

  public ProfileOnboardingViewModel_Factory(
      Provider<GetElvarixPatientProfileUseCase> getElvarixProfileUseCaseProvider) {
    this.getElvarixProfileUseCaseProvider = getElvarixProfileUseCaseProvider;
  }

  @Override
  public ProfileOnboardingViewModel get() {
    // Returns a fresh ViewModel on every call. The use case is shared between ViewModels only if
    // its provider is scoped.
    return newInstance(getElvarixProfileUseCaseProvider.get());
  }

  public static ProfileOnboardingViewModel_Factory create(
      Provider<GetElvarixPatientProfileUseCase> getElvarixProfileUseCaseProvider) {
    return new ProfileOnboardingViewModel_Factory(getElvarixProfileUseCaseProvider);
  }

  public static ProfileOnboardingViewModel newInstance(
      GetElvarixPatientProfileUseCase getElvarixProfileUseCase) {
    return new ProfileOnboardingViewModel(getElvarixProfileUseCase);
  }
}
