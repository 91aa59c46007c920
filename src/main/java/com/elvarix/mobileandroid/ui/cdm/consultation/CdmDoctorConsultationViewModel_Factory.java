/*
 * Builds CdmDoctorConsultationViewModel instances for Dagger. It holds one Provider per
 * dependency. Each get() call asks every provider for a value, constructs the view model through
 * newInstance with the four use cases, and then sets the AppsFlyerEventHandler field through the
 * members injector. Construction always happens before field injection.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase;
import com.elvarix.mobileandroid.domain.doctor.usecase.GetDoctorListUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase;
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CdmDoctorConsultationViewModel_Factory implements Factory<CdmDoctorConsultationViewModel> {
  private final Provider<RenewUseCase> renewUseCaseProvider;

  private final Provider<GetDoctorListUseCase> getDoctorListUseCaseProvider;

  private final Provider<GetDoctorProfileUseCase> getDoctorProfileUseCaseProvider;

  private final Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider;

  /**
   * Kept apart from the other four providers because the handler is a field assigned after
   * construction, not a constructor argument.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public CdmDoctorConsultationViewModel_Factory(Provider<RenewUseCase> renewUseCaseProvider,
      Provider<GetDoctorListUseCase> getDoctorListUseCaseProvider,
      Provider<GetDoctorProfileUseCase> getDoctorProfileUseCaseProvider,
      Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.renewUseCaseProvider = renewUseCaseProvider;
    this.getDoctorListUseCaseProvider = getDoctorListUseCaseProvider;
    this.getDoctorProfileUseCaseProvider = getDoctorProfileUseCaseProvider;
    this.getChatMessageListUseCaseProvider = getChatMessageListUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public CdmDoctorConsultationViewModel get() {
    // The constructor runs before the handler is assigned, so the view model can only rely on
    // appsFlyerEventHandler after construction has finished.
    CdmDoctorConsultationViewModel instance = newInstance(renewUseCaseProvider.get(), getDoctorListUseCaseProvider.get(), getDoctorProfileUseCaseProvider.get(), getChatMessageListUseCaseProvider.get());
    CdmDoctorConsultationViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point for Dagger's wiring. It only stores the providers and asks none of them for
   * a value, so dependencies are resolved later, on each get().
   */
  public static CdmDoctorConsultationViewModel_Factory create(
      Provider<RenewUseCase> renewUseCaseProvider,
      Provider<GetDoctorListUseCase> getDoctorListUseCaseProvider,
      Provider<GetDoctorProfileUseCase> getDoctorProfileUseCaseProvider,
      Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new CdmDoctorConsultationViewModel_Factory(renewUseCaseProvider, getDoctorListUseCaseProvider, getDoctorProfileUseCaseProvider, getChatMessageListUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Passes only the four constructor dependencies. A caller that uses this directly must set the
   * handler itself, for example with
   * CdmDoctorConsultationViewModel_MembersInjector.injectAppsFlyerEventHandler.
   */
  public static CdmDoctorConsultationViewModel newInstance(RenewUseCase renewUseCase,
      GetDoctorListUseCase getDoctorListUseCase, GetDoctorProfileUseCase getDoctorProfileUseCase,
      GetChatMessageListUseCase getChatMessageListUseCase) {
    return new CdmDoctorConsultationViewModel(renewUseCase, getDoctorListUseCase, getDoctorProfileUseCase, getChatMessageListUseCase);
  }
}
