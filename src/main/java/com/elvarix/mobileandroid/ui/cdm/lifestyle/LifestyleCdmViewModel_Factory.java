/*
 * Builds LifestyleCdmViewModel instances for Dagger in two steps: get() takes the two use cases
 * from their providers and passes them to the constructor through newInstance. It then sets the
 * event handler field through LifestyleCdmViewModel_MembersInjector. The three providers are
 * stored at construction and read again on every get() call, and each call runs the constructor,
 * so each call yields a new view model. Code that calls newInstance directly gets a view model
 * whose event handler field is still unset.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyProgressesUseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifestyleCdmViewModel_Factory implements Factory<LifestyleCdmViewModel> {
  private final Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider;

  private final Provider<GetHealthAssessmentSurveyProgressesUseCase> getHealthAssessmentSurveyProgressUseCaseProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public LifestyleCdmViewModel_Factory(
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<GetHealthAssessmentSurveyProgressesUseCase> getHealthAssessmentSurveyProgressUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getHealthAssessmentResultUseCaseProvider = getHealthAssessmentResultUseCaseProvider;
    this.getHealthAssessmentSurveyProgressUseCaseProvider = getHealthAssessmentSurveyProgressUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public LifestyleCdmViewModel get() {
    // The constructor arguments are resolved and used first, so the event handler field is not yet
    // set while the LifestyleCdmViewModel constructor runs.
    LifestyleCdmViewModel instance = newInstance(getHealthAssessmentResultUseCaseProvider.get(), getHealthAssessmentSurveyProgressUseCaseProvider.get());
    // Field injection has to follow construction, and skipping this line leaves the event handler
    // field at its default value.
    LifestyleCdmViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  public static LifestyleCdmViewModel_Factory create(
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<GetHealthAssessmentSurveyProgressesUseCase> getHealthAssessmentSurveyProgressUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new LifestyleCdmViewModel_Factory(getHealthAssessmentResultUseCaseProvider, getHealthAssessmentSurveyProgressUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Does the constructor step only and never sets the event handler field.
   */
  public static LifestyleCdmViewModel newInstance(
      GetHealthAssessmentResultV2UseCase getHealthAssessmentResultUseCase,
      GetHealthAssessmentSurveyProgressesUseCase getHealthAssessmentSurveyProgressUseCase) {
    return new LifestyleCdmViewModel(getHealthAssessmentResultUseCase, getHealthAssessmentSurveyProgressUseCase);
  }
}
