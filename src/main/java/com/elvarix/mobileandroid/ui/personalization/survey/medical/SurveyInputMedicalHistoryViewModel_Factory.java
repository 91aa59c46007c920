/*
 * Builds SurveyInputMedicalHistoryViewModel instances for Dagger from a
 * GetDiagnosticsPersonalUseCase and a MedicalHistorySurveySession. The create method stores the
 * two providers. Each get call resolves them and forwards the values to newInstance, which alone
 * calls the view model's constructor.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.medical;

import com.elvarix.mobileandroid.domain.survey.usecase.GetDiagnosticsPersonalUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyInputMedicalHistoryViewModel_Factory implements Factory<SurveyInputMedicalHistoryViewModel> {
  private final Provider<GetDiagnosticsPersonalUseCase> getDiagnosticsPersonalUseCaseProvider;

  private final Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider;

  public SurveyInputMedicalHistoryViewModel_Factory(
      Provider<GetDiagnosticsPersonalUseCase> getDiagnosticsPersonalUseCaseProvider,
      Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider) {
    this.getDiagnosticsPersonalUseCaseProvider = getDiagnosticsPersonalUseCaseProvider;
    this.medicalHistorySurveySessionProvider = medicalHistorySurveySessionProvider;
  }

  @Override
  public SurveyInputMedicalHistoryViewModel get() {
    // Fresh provider lookups happen on every call. The session seen here is the same object the
    // family-history view model receives only when the MedicalHistorySurveySession provider is
    // scoped to share one instance.
    return newInstance(getDiagnosticsPersonalUseCaseProvider.get(), medicalHistorySurveySessionProvider.get());
  }

  public static SurveyInputMedicalHistoryViewModel_Factory create(
      Provider<GetDiagnosticsPersonalUseCase> getDiagnosticsPersonalUseCaseProvider,
      Provider<MedicalHistorySurveySession> medicalHistorySurveySessionProvider) {
    return new SurveyInputMedicalHistoryViewModel_Factory(getDiagnosticsPersonalUseCaseProvider, medicalHistorySurveySessionProvider);
  }

  public static SurveyInputMedicalHistoryViewModel newInstance(
      GetDiagnosticsPersonalUseCase getDiagnosticsPersonalUseCase,
      MedicalHistorySurveySession medicalHistorySurveySession) {
    // Argument order must follow the constructor: the diagnostics use case first, then the
    // session.
    return new SurveyInputMedicalHistoryViewModel(getDiagnosticsPersonalUseCase, medicalHistorySurveySession);
  }
}
