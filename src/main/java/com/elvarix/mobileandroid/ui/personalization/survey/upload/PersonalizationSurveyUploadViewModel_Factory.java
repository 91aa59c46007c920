/*
 * Builds PersonalizationSurveyUploadViewModel instances for Dagger from four dependency providers.
 * The constructor only stores the providers, and nothing is resolved until get() is called. get()
 * then asks each provider for a value and passes the four results to newInstance in the ViewModel
 * constructor's parameter order. Each get() call therefore makes a new ViewModel, while whether
 * its dependencies are shared depends on how their providers are scoped.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.upload;

import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyRecommendedTestUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.UpLoadSurveyUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.UpdatePersonalizationSurveyCurrentStepUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizationSurveyUploadViewModel_Factory implements Factory<PersonalizationSurveyUploadViewModel> {
  /**
   * Providers are held rather than instances so each dependency is resolved lazily, at get() time,
   * not when the factory is built.
   */
  private final Provider<UpLoadSurveyUseCase> upLoadSurveyUseCaseProvider;

  private final Provider<UpdatePersonalizationSurveyCurrentStepUseCase> updatePersonalizationSurveyCurrentStepUseCaseProvider;

  private final Provider<GetPersonalizationSurveyRecommendedTestUseCase> getPersonalizationSurveyRecommendedTestUseCaseProvider;

  /**
   * Supplies the EngageEventHandler passed as the ViewModel's fourth constructor argument.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public PersonalizationSurveyUploadViewModel_Factory(
      Provider<UpLoadSurveyUseCase> upLoadSurveyUseCaseProvider,
      Provider<UpdatePersonalizationSurveyCurrentStepUseCase> updatePersonalizationSurveyCurrentStepUseCaseProvider,
      Provider<GetPersonalizationSurveyRecommendedTestUseCase> getPersonalizationSurveyRecommendedTestUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.upLoadSurveyUseCaseProvider = upLoadSurveyUseCaseProvider;
    this.updatePersonalizationSurveyCurrentStepUseCaseProvider = updatePersonalizationSurveyCurrentStepUseCaseProvider;
    this.getPersonalizationSurveyRecommendedTestUseCaseProvider = getPersonalizationSurveyRecommendedTestUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  /**
   * Resolves all four providers left to right on every call; if any provider's get() throws, the
   * exception propagates and no ViewModel is made.
   */
  @Override
  public PersonalizationSurveyUploadViewModel get() {
    return newInstance(upLoadSurveyUseCaseProvider.get(), updatePersonalizationSurveyCurrentStepUseCaseProvider.get(), getPersonalizationSurveyRecommendedTestUseCaseProvider.get(), moEngageEventHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it stores the providers without
   * calling any of them.
   */
  public static PersonalizationSurveyUploadViewModel_Factory create(
      Provider<UpLoadSurveyUseCase> upLoadSurveyUseCaseProvider,
      Provider<UpdatePersonalizationSurveyCurrentStepUseCase> updatePersonalizationSurveyCurrentStepUseCaseProvider,
      Provider<GetPersonalizationSurveyRecommendedTestUseCase> getPersonalizationSurveyRecommendedTestUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new PersonalizationSurveyUploadViewModel_Factory(upLoadSurveyUseCaseProvider, updatePersonalizationSurveyCurrentStepUseCaseProvider, getPersonalizationSurveyRecommendedTestUseCaseProvider, moEngageEventHandlerProvider);
  }

  /**
   * Creates the ViewModel straight from already resolved dependencies, bypassing the providers;
   * get() routes through here, so both paths build it the same way.
   */
  public static PersonalizationSurveyUploadViewModel newInstance(
      UpLoadSurveyUseCase ulsuc, UpdatePersonalizationSurveyCurrentStepUseCase upscsuc,
      GetPersonalizationSurveyRecommendedTestUseCase gpsrtuc, EngageEventHandler engageEventHandler) {
    return new PersonalizationSurveyUploadViewModel(ulsuc, upscsuc, gpsrtuc, engageEventHandler);
  }
}
