/*
 * Builds DoctorListViewModel objects for Dagger from six providers. get() draws one value from
 * each provider and hands five of them to the constructor through newInstance. It then stores the
 * sixth, the event handler, into the new object's field through
 * DoctorListViewModel_MembersInjector. The static create and newInstance methods give two entry
 * points: one wraps providers in a reusable factory, the other builds directly from ready values.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.chat.usecase.GetChatMessageListUseCase;
import com.elvarix.mobileandroid.domain.doctor.usecase.GetDoctorListUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase;
import com.elvarix.mobileandroid.domain.medicalexpert.usecase.GetDoctorProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorListViewModel_Factory implements Factory<DoctorListViewModel> {
  /**
   * The providers are held rather than resolved here, so each provider's get() runs on every call
   * to this factory's get(), not once at construction.
   */
  private final Provider<RenewUseCase> renewUseCaseProvider;

  private final Provider<GetDoctorListUseCase> getDoctorListUseCaseProvider;

  private final Provider<GetDoctorProfileUseCase> getDoctorProfileUseCaseProvider;

  private final Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public DoctorListViewModel_Factory(Provider<RenewUseCase> renewUseCaseProvider,
      Provider<GetDoctorListUseCase> getDoctorListUseCaseProvider,
      Provider<GetDoctorProfileUseCase> getDoctorProfileUseCaseProvider,
      Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.renewUseCaseProvider = renewUseCaseProvider;
    this.getDoctorListUseCaseProvider = getDoctorListUseCaseProvider;
    this.getDoctorProfileUseCaseProvider = getDoctorProfileUseCaseProvider;
    this.getChatMessageListUseCaseProvider = getChatMessageListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public DoctorListViewModel get() {
    DoctorListViewModel instance = newInstance(renewUseCaseProvider.get(), getDoctorListUseCaseProvider.get(), getDoctorProfileUseCaseProvider.get(), getChatMessageListUseCaseProvider.get(), savedStateHandleProvider.get());
    // The handler is set only after the constructor returns, so that field is still unset while
    // the constructor body runs; any code that needs it must run later.
    DoctorListViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, taking the same six providers in the same order.
   */
  public static DoctorListViewModel_Factory create(Provider<RenewUseCase> renewUseCaseProvider,
      Provider<GetDoctorListUseCase> getDoctorListUseCaseProvider,
      Provider<GetDoctorProfileUseCase> getDoctorProfileUseCaseProvider,
      Provider<GetChatMessageListUseCase> getChatMessageListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new DoctorListViewModel_Factory(renewUseCaseProvider, getDoctorListUseCaseProvider, getDoctorProfileUseCaseProvider, getChatMessageListUseCaseProvider, savedStateHandleProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Constructs with five values only and leaves the event handler field unset. A caller using this
   * directly must inject that field itself, as get() does.
   */
  public static DoctorListViewModel newInstance(RenewUseCase renewUseCase,
      GetDoctorListUseCase getDoctorListUseCase, GetDoctorProfileUseCase getDoctorProfileUseCase,
      GetChatMessageListUseCase getChatMessageListUseCase, SavedStateHandle savedStateHandle) {
    return new DoctorListViewModel(renewUseCase, getDoctorListUseCase, getDoctorProfileUseCase, getChatMessageListUseCase, savedStateHandle);
  }
}
