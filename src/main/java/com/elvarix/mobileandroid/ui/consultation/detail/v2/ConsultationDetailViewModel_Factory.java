/*
 * Builds v2 ConsultationDetailViewModel instances for Dagger, each with the
 * UpdateConsultationDetailsUseCase from the usecase.v1 package. get resolves it from the stored
 * provider and hands it to newInstance. create is a static shorthand for the constructor.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2;

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.UpdateConsultationDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationDetailViewModel_Factory implements Factory<ConsultationDetailViewModel> {
  private final Provider<UpdateConsultationDetailsUseCase> updateConsultationDetailsUseCaseProvider;

  public ConsultationDetailViewModel_Factory(
      Provider<UpdateConsultationDetailsUseCase> updateConsultationDetailsUseCaseProvider) {
    this.updateConsultationDetailsUseCaseProvider = updateConsultationDetailsUseCaseProvider;
  }

  @Override
  public ConsultationDetailViewModel get() {
    // The provider is queried on every get, so each view model receives whatever instance that
    // provider's scope yields.
    return newInstance(updateConsultationDetailsUseCaseProvider.get());
  }

  public static ConsultationDetailViewModel_Factory create(
      Provider<UpdateConsultationDetailsUseCase> updateConsultationDetailsUseCaseProvider) {
    return new ConsultationDetailViewModel_Factory(updateConsultationDetailsUseCaseProvider);
  }

  /**
   * Takes the use case itself rather than a provider, so a v2 view model can be built without the
   * factory.
   */
  public static ConsultationDetailViewModel newInstance(
      UpdateConsultationDetailsUseCase updateConsultationDetailsUseCase) {
    return new ConsultationDetailViewModel(updateConsultationDetailsUseCase);
  }
}
