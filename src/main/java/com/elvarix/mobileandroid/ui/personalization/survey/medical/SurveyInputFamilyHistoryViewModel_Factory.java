/*
 * Builds SurveyInputFamilyHistoryViewModel instances for Dagger from a GetFamilyHistoryTagUseCase
 * and a MedicalHistorySurveySession. The get method resolves both providers in
 * constructor-argument order and hands the values to newInstance. newInstance is the only place
 * that invokes the constructor, and create merely wraps the two providers into a new factory.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical;

import com.elvarix.mobileandroid.domain.survey.usecase.GetFamilyHistoryTagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyInputFamilyHistoryViewModel_Factory implements Factory<SurveyInputFamilyHistoryViewModel> {
  private final Provider<GetFamilyHistoryTagUseCase> getFamilyHistoryTagUseCaseProvider;

  private final Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider;

  public SurveyInputFamilyHistoryViewModel_Factory(
      Provider<GetFamilyHistoryTagUseCase> getFamilyHistoryTagUseCaseProvider,
      Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider) {
    this.getFamilyHistoryTagUseCaseProvider = getFamilyHistoryTagUseCaseProvider;
    this.medicalHistorySurveySessionProvider = medicalHistorySurveySessionProvider;
  }

  @Override
  public SurveyInputFamilyHistoryViewModel get() {
    // The providers are queried on every call. If the session provider is scoped, this view model
    // and the other medical-survey view models can share one MedicalHistorySurveySession; if it is
    // not, each gets its own.
    return newInstance(getFamilyHistoryTagUseCaseProvider.get(), medicalHistorySurveySessionProvider.get());
  }

  public static SurveyInputFamilyHistoryViewModel_Factory create(
      Provider<GetFamilyHistoryTagUseCase> getFamilyHistoryTagUseCaseProvider,
      Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider) {
    return new SurveyInputFamilyHistoryViewModel_Factory(getFamilyHistoryTagUseCaseProvider, medicalHistorySurveySessionProvider);
  }

  public static SurveyInputFamilyHistoryViewModel newInstance(
      GetFamilyHistoryTagUseCase getFamilyHistoryTagUseCase,
      MedicalHistorySurveySession medicalHistorySurveySession) {
    // Argument order here must match the view model's constructor signature.
    return new SurveyInputFamilyHistoryViewModel(getFamilyHistoryTagUseCase, medicalHistorySurveySession);
  }
}
