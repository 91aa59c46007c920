/*
 * Builds ConsultationDoctorDetailViewModel instances for Dagger from three use cases: doctor
 * details, the reserve-timeslots list and loyalty point calculation. The constructor and create
 * only store the three providers. get resolves every provider once per call and passes the results
 * to newInstance. newInstance calls the view model's constructor with the arguments in the same
 * positional order.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor;

import com.elvarix.mobileandroid.domain.consultation.usecase.v1.GetDoctorDetailsUseCase;
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.ReserveTimeslotsListUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationDoctorDetailViewModel_Factory implements Factory<ConsultationDoctorDetailViewModel> {
  private final Provider<GetDoctorDetailsUseCase> getDoctorDetailsUseCaseProvider;

  private final Provider<ReserveTimeslotsListUseCase> reserveTimeslotsListUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  public ConsultationDoctorDetailViewModel_Factory(
      Provider<GetDoctorDetailsUseCase> getDoctorDetailsUseCaseProvider,
      Provider<ReserveTimeslotsListUseCase> reserveTimeslotsListUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    // Assignment order here has no effect; only the argument order in get and newInstance must
    // match the view model's constructor.
    this.getDoctorDetailsUseCaseProvider = getDoctorDetailsUseCaseProvider;
    this.reserveTimeslotsListUseCaseProvider = reserveTimeslotsListUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
  }

  @Override
  public ConsultationDoctorDetailViewModel get() {
    // All three providers are resolved left to right before construction. If any provider throws,
    // no view model is built and the later providers are not asked.
    return newInstance(getDoctorDetailsUseCaseProvider.get(), reserveTimeslotsListUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get());
  }

  /**
   * This is a static shorthand for the constructor and takes the providers in the same order.
   */
  public static ConsultationDoctorDetailViewModel_Factory create(
      Provider<GetDoctorDetailsUseCase> getDoctorDetailsUseCaseProvider,
      Provider<ReserveTimeslotsListUseCase> reserveTimeslotsListUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    return new ConsultationDoctorDetailViewModel_Factory(getDoctorDetailsUseCaseProvider, reserveTimeslotsListUseCaseProvider, loyaltyCalculatePointUseCaseProvider);
  }

  /**
   * Takes the three use cases themselves rather than providers, so a view model can be built
   * without the factory. The parameters keep the same order as get.
   */
  public static ConsultationDoctorDetailViewModel newInstance(
      GetDoctorDetailsUseCase getDoctorDetailsUseCase,
      ReserveTimeslotsListUseCase reserveTimeslotsListUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase) {
    return new ConsultationDoctorDetailViewModel(getDoctorDetailsUseCase, reserveTimeslotsListUseCase, loyaltyCalculatePointUseCase);
  }
}
