/*
 * Supplies UserCheckHelper by collecting three use cases, a remote personalization-survey lookup,
 * a logged-in check and a local profile read, and passing them to
 * FactoryModule.provideUserCheckHelper. Each get() resolves all three providers before the module
 * runs, so a provider that throws stops the helper from being built. create mirrors the
 * constructor, and the static provideUserCheckHelper lets a caller run the module method with
 * instances it already holds.
 */
package com.elvarix.mobileandroid.di;

import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FactoryModule_ProvideUserCheckHelperFactory implements Factory<UserCheckHelper> {
  private final FactoryModule module;

  /**
   * Providers are held instead of instances so each use case is resolved only when get() runs, not
   * when the factory is built.
   */
  private final Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  public FactoryModule_ProvideUserCheckHelperFactory(FactoryModule module,
      Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider) {
    this.module = module;
    this.getPersonalizationSurveyDataRemoteUseCaseProvider = getPersonalizationSurveyDataRemoteUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
  }

  @Override
  public UserCheckHelper get() {
    // Java evaluates arguments left to right, so the survey use case is obtained first, then the
    // logged-in check, then the profile read; this order matches the parameters of
    // provideUserCheckHelper and must stay aligned with them.
    return provideUserCheckHelper(module, getPersonalizationSurveyDataRemoteUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), getProfileDataLocalUseCaseProvider.get());
  }

  public static FactoryModule_ProvideUserCheckHelperFactory create(FactoryModule module,
      Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider) {
    return new FactoryModule_ProvideUserCheckHelperFactory(module, getPersonalizationSurveyDataRemoteUseCaseProvider, checkUserLoggedInUseCaseProvider, getProfileDataLocalUseCaseProvider);
  }

  public static UserCheckHelper provideUserCheckHelper(FactoryModule module,
      GetPersonalizationSurveyDataRemoteUseCase getPersonalizationSurveyDataRemoteUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase) {
    // A null helper from the module throws here rather than reaching any injection site.
    return Preconditions.checkNotNullFromProvides(module.provideUserCheckHelper(getPersonalizationSurveyDataRemoteUseCase, checkUserLoggedInUseCase, getProfileDataLocalUseCase));
  }
}
