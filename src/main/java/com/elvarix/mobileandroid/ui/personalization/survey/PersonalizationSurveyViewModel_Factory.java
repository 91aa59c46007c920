/*
 * Builds a PersonalizationSurveyViewModel entirely through its constructor from nine dependencies:
 * five survey use cases, a user profile use case, BMI and medical history survey sessions, and an
 * EngageEventHandler. The constructor and create() only store one provider per dependency. get()
 * asks each provider for a value and passes the nine values to newInstance(), which calls the view
 * model constructor. Unlike the payment success view models, nothing is assigned after
 * construction, so the object is complete when get() returns.
 */
package com.elvarix.mobileandroid.ui.personalization.survey;

import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyCurrentStepUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataRemoteUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.SavePersonalizationSurveyDataUseCase;
import com.elvarix.mobileandroid.domain.survey.usecase.UpdatePersonalizationSurveyCurrentStepUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.personalization.survey.bmi.BMISurveySession;
import com.elvarix.mobileandroid.ui.personalization.survey.medical.MedicalHistorySurveySession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalizationSurveyViewModel_Factory implements Factory<PersonalizationSurveyViewModel> {
  /**
   * Each field holds the provider for one constructor argument, in the same order as the
   * constructor's parameters. None of them is read until get() runs.
   */
  private final Provider<GetPersonalizationSurveyCurrentStepUseCase> getPersonalizationSurveyCurrentStepUseCaseProvider;

  private final Provider<UpdatePersonalizationSurveyCurrentStepUseCase> updatePersonalizationSurveyCurrentStepUseCaseProvider;

  private final Provider<SavePersonalizationSurveyDataUseCase> savePersonalizationSurveyDataUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetPersonalizationSurveyDataUseCase> getPersonalizationSurveyDataUseCaseProvider;

  /**
   * The two survey session objects arrive through providers, like the use cases do. Whether get()
   * yields a shared session or a fresh one depends on how they are bound, not on this factory.
   */
  private final Provider<BMISurveySession> bmiSurveySessionProvider;

  private final Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider;

  /**
   * The binding supplied here is chosen by the EngageEventHandler type, not by the field name,
   * because no qualifier is present.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  /**
   * Declared last and also read last in get(), matching its last position in the view model
   * constructor.
   */
  private final Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory does not create any
   * dependency yet.
   */
  public PersonalizationSurveyViewModel_Factory(
      Provider<GetPersonalizationSurveyCurrentStepUseCase> getPersonalizationSurveyCurrentStepUseCaseProvider,
      Provider<UpdatePersonalizationSurveyCurrentStepUseCase> updatePersonalizationSurveyCurrentStepUseCaseProvider,
      Provider<SavePersonalizationSurveyDataUseCase> savePersonalizationSurveyDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetPersonalizationSurveyDataUseCase> getPersonalizationSurveyDataUseCaseProvider,
      Provider<BMISurveySession> bmiSurveySessionProvider,
      Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider) {
    this.getPersonalizationSurveyCurrentStepUseCaseProvider = getPersonalizationSurveyCurrentStepUseCaseProvider;
    this.updatePersonalizationSurveyCurrentStepUseCaseProvider = updatePersonalizationSurveyCurrentStepUseCaseProvider;
    this.savePersonalizationSurveyDataUseCaseProvider = savePersonalizationSurveyDataUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getPersonalizationSurveyDataUseCaseProvider = getPersonalizationSurveyDataUseCaseProvider;
    this.bmiSurveySessionProvider = bmiSurveySessionProvider;
    this.medicalHistorySurveySessionProvider = medicalHistorySurveySessionProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.getPersonalizationSurveyDataRemoteUseCaseProvider = getPersonalizationSurveyDataRemoteUseCaseProvider;
  }

  @Override
  public PersonalizationSurveyViewModel get() {
    // Each call builds a new view model and asks every provider again. Java evaluates arguments
    // left to right, so dependencies are requested in parameter order. The values are passed by
    // position, and because all nine types differ, swapping two of them would fail to compile
    // instead of silently mixing up dependencies.
    return newInstance(getPersonalizationSurveyCurrentStepUseCaseProvider.get(), updatePersonalizationSurveyCurrentStepUseCaseProvider.get(), savePersonalizationSurveyDataUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getPersonalizationSurveyDataUseCaseProvider.get(), bmiSurveySessionProvider.get(), medicalHistorySurveySessionProvider.get(), moEngageEventHandlerProvider.get(), getPersonalizationSurveyDataRemoteUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static PersonalizationSurveyViewModel_Factory create(
      Provider<GetPersonalizationSurveyCurrentStepUseCase> getPersonalizationSurveyCurrentStepUseCaseProvider,
      Provider<UpdatePersonalizationSurveyCurrentStepUseCase> updatePersonalizationSurveyCurrentStepUseCaseProvider,
      Provider<SavePersonalizationSurveyDataUseCase> savePersonalizationSurveyDataUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetPersonalizationSurveyDataUseCase> getPersonalizationSurveyDataUseCaseProvider,
      Provider<BMISurveySession> bmiSurveySessionProvider,
      Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetPersonalizationSurveyDataRemoteUseCase> getPersonalizationSurveyDataRemoteUseCaseProvider) {
    // Passes the providers through unchanged, keeping them in parameter order.
    return new PersonalizationSurveyViewModel_Factory(getPersonalizationSurveyCurrentStepUseCaseProvider, updatePersonalizationSurveyCurrentStepUseCaseProvider, savePersonalizationSurveyDataUseCaseProvider, getUserProfileUseCaseProvider, getPersonalizationSurveyDataUseCaseProvider, bmiSurveySessionProvider, medicalHistorySurveySessionProvider, moEngageEventHandlerProvider, getPersonalizationSurveyDataRemoteUseCaseProvider);
  }

  /**
   * Can also be called without Dagger: passing the nine dependencies directly gives a view model
   * wired the same way get() would wire it. The parameter order must match the
   * PersonalizationSurveyViewModel constructor.
   */
  public static PersonalizationSurveyViewModel newInstance(
      GetPersonalizationSurveyCurrentStepUseCase getPersonalizationSurveyCurrentStepUseCase,
      UpdatePersonalizationSurveyCurrentStepUseCase updatePersonalizationSurveyCurrentStepUseCase,
      SavePersonalizationSurveyDataUseCase savePersonalizationSurveyDataUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetPersonalizationSurveyDataUseCase getPersonalizationSurveyDataUseCase,
      BMISurveySession bmiSurveySession, MedicalHistorySurveySession medicalHistorySurveySession,
      EngageEventHandler moEngageEventHandler,
      GetPersonalizationSurveyDataRemoteUseCase getPersonalizationSurveyDataRemoteUseCase) {
    return new PersonalizationSurveyViewModel(getPersonalizationSurveyCurrentStepUseCase, updatePersonalizationSurveyCurrentStepUseCase, savePersonalizationSurveyDataUseCase, getUserProfileUseCase, getPersonalizationSurveyDataUseCase, bmiSurveySession, medicalHistorySurveySession, moEngageEventHandler, getPersonalizationSurveyDataRemoteUseCase);
  }
}
