/*
 * Builds ConsultationBookingViewModel in two stages. First, four use cases go through the
 * constructor: the doctor list, and the get, increment and reset operations on a permission count.
 * Then the AppsFlyer event handler is assigned as a field through
 * ConsultationBookingViewModel_MembersInjector. All five providers are captured once, through the
 * constructor or through create(). Each get() call queries them again and always returns a new
 * view model. newInstance() performs only the constructor stage.
 */
package com.elvarix.mobileandroid.ui.consultation.booking;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.consultation.usecase.v2.GetConsultationDoctorListUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationBookingViewModel_Factory implements Factory<ConsultationBookingViewModel> {
  private final Provider<GetConsultationDoctorListUseCase> getConsultationDoctorListUseCaseProvider;

  private final Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider;

  private final Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider;

  private final Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider;

  /**
   * Kept apart from the other four providers because its value is assigned to a field after
   * construction instead of being passed to the constructor.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public ConsultationBookingViewModel_Factory(
      Provider<GetConsultationDoctorListUseCase> getConsultationDoctorListUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getConsultationDoctorListUseCaseProvider = getConsultationDoctorListUseCaseProvider;
    this.getPermissionCountUseCaseProvider = getPermissionCountUseCaseProvider;
    this.incrementPermissionCountUseCaseProvider = incrementPermissionCountUseCaseProvider;
    this.resetPermissionCountUseCaseProvider = resetPermissionCountUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public ConsultationBookingViewModel get() {
    // Constructor injection runs first, so the event handler field still holds its default null
    // while the constructor executes. Code in the constructor cannot rely on that handler.
    ConsultationBookingViewModel instance = newInstance(getConsultationDoctorListUseCaseProvider.get(), getPermissionCountUseCaseProvider.get(), incrementPermissionCountUseCaseProvider.get(), resetPermissionCountUseCaseProvider.get());
    // The field is set before the instance is returned, so anyone obtaining the view model through
    // get() receives it fully populated.
    ConsultationBookingViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  public static ConsultationBookingViewModel_Factory create(
      Provider<GetConsultationDoctorListUseCase> getConsultationDoctorListUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ConsultationBookingViewModel_Factory(getConsultationDoctorListUseCaseProvider, getPermissionCountUseCaseProvider, incrementPermissionCountUseCaseProvider, resetPermissionCountUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Takes only the four constructor arguments. A view model built through this method alone has no
   * event handler until injectAppsFlyerEventHandler is called on it.
   */
  public static ConsultationBookingViewModel newInstance(
      GetConsultationDoctorListUseCase getConsultationDoctorListUseCase,
      GetPermissionCountUseCase getPermissionCountUseCase,
      IncrementPermissionCountUseCase incrementPermissionCountUseCase,
      ResetPermissionCountUseCase resetPermissionCountUseCase) {
    return new ConsultationBookingViewModel(getConsultationDoctorListUseCase, getPermissionCountUseCase, incrementPermissionCountUseCase, resetPermissionCountUseCase);
  }
}
