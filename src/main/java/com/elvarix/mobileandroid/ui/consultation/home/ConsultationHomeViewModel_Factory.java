/*
 * Constructs ConsultationHomeViewModel for Dagger from two use cases, one that loads upcoming
 * consultations and one that cancels a consultation. get resolves both providers at call time and
 * forwards them to newInstance, which calls the constructor in the same argument order.
 */
package com.elvarix.mobileandroid.ui.consultation.home;

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CancelConsultationUseCase;
import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetUpcomingConsultationListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationHomeViewModel_Factory implements Factory<ConsultationHomeViewModel> {
  /**
   * This stays unresolved until get is called, so the factory can exist before any use case
   * instance does.
   */
  private final Provider<GetUpcomingConsultationListUseCase> getUpcomingConsultationListUseCaseProvider;

  private final Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider;

  public ConsultationHomeViewModel_Factory(
      Provider<GetUpcomingConsultationListUseCase> getUpcomingConsultationListUseCaseProvider,
      Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider) {
    this.getUpcomingConsultationListUseCaseProvider = getUpcomingConsultationListUseCaseProvider;
    this.cancelConsultationUseCaseProvider = cancelConsultationUseCaseProvider;
  }

  @Override
  public ConsultationHomeViewModel get() {
    // The argument order must match the constructor: the upcoming-list use case first, then the
    // cancel use case.
    return newInstance(getUpcomingConsultationListUseCaseProvider.get(), cancelConsultationUseCaseProvider.get());
  }

  /**
   * This is equivalent to calling the constructor and adds no caching.
   */
  public static ConsultationHomeViewModel_Factory create(
      Provider<GetUpcomingConsultationListUseCase> getUpcomingConsultationListUseCaseProvider,
      Provider<CancelConsultationUseCase> cancelConsultationUseCaseProvider) {
    return new ConsultationHomeViewModel_Factory(getUpcomingConsultationListUseCaseProvider, cancelConsultationUseCaseProvider);
  }

  public static ConsultationHomeViewModel newInstance(
      GetUpcomingConsultationListUseCase getUpcomingConsultationListUseCase,
      CancelConsultationUseCase cancelConsultationUseCase) {
    return new ConsultationHomeViewModel(getUpcomingConsultationListUseCase, cancelConsultationUseCase);
  }
}
