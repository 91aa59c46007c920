/*
 * Builds UploadReferralViewModel instances for Dagger from three use-case providers: doctor
 * specializations, doctor cities and referral-letter upload. The constructor only stores the
 * providers. Each get() call pulls one value from every provider and passes them to newInstance,
 * which calls the view-model constructor in that fixed order. create wraps the same three
 * providers in a new factory. newInstance builds the view model directly from use cases that
 * already exist.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral;

import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorCityListUseCase;
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorSpecializationListUseCase;
import com.elvarix.mobileandroid.domain.referral_letter.usecase.UploadReferralLetterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadReferralViewModel_Factory implements Factory<UploadReferralViewModel> {
  private final Provider<GetDoctorSpecializationListUseCase> getDoctorSpecializationListUseCaseProvider;

  private final Provider<GetDoctorCityListUseCase> getDoctorCityListUseCaseProvider;

  private final Provider<UploadReferralLetterUseCase> uploadReferralLetterUseCaseProvider;

  public UploadReferralViewModel_Factory(
      Provider<GetDoctorSpecializationListUseCase> getDoctorSpecializationListUseCaseProvider,
      Provider<GetDoctorCityListUseCase> getDoctorCityListUseCaseProvider,
      Provider<UploadReferralLetterUseCase> uploadReferralLetterUseCaseProvider) {
    this.getDoctorSpecializationListUseCaseProvider = getDoctorSpecializationListUseCaseProvider;
    this.getDoctorCityListUseCaseProvider = getDoctorCityListUseCaseProvider;
    this.uploadReferralLetterUseCaseProvider = uploadReferralLetterUseCaseProvider;
  }

  @Override
  public UploadReferralViewModel get() {
    // The providers are read on every call rather than cached here, so whether two view models
    // share a use case depends on how each Provider is scoped.
    return newInstance(getDoctorSpecializationListUseCaseProvider.get(), getDoctorCityListUseCaseProvider.get(), uploadReferralLetterUseCaseProvider.get());
  }

  public static UploadReferralViewModel_Factory create(
      Provider<GetDoctorSpecializationListUseCase> getDoctorSpecializationListUseCaseProvider,
      Provider<GetDoctorCityListUseCase> getDoctorCityListUseCaseProvider,
      Provider<UploadReferralLetterUseCase> uploadReferralLetterUseCaseProvider) {
    return new UploadReferralViewModel_Factory(getDoctorSpecializationListUseCaseProvider, getDoctorCityListUseCaseProvider, uploadReferralLetterUseCaseProvider);
  }

  /**
   * The argument order must match the UploadReferralViewModel constructor: specialization, then
   * city, then upload.
   */
  public static UploadReferralViewModel newInstance(
      GetDoctorSpecializationListUseCase getDoctorSpecializationListUseCase,
      GetDoctorCityListUseCase getDoctorCityListUseCase,
      UploadReferralLetterUseCase uploadReferralLetterUseCase) {
    return new UploadReferralViewModel(getDoctorSpecializationListUseCase, getDoctorCityListUseCase, uploadReferralLetterUseCase);
  }
}
