/*
 * Builds a PaymentSuccessViewModel from two providers. The SaveLabLocationUseCase goes in through
 * the constructor, while the AppsFlyerEventHandler is set afterwards through the members injector.
 * The constructor and create() only store both providers, which are read when get() runs.
 */
package com.elvarix.mobileandroid.ui.payment.success;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.labtest.usecase.SaveLabLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSuccessViewModel_Factory implements Factory<PaymentSuccessViewModel> {
  private final Provider<SaveLabLocationUseCase> saveLabLocationUseCaseProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public PaymentSuccessViewModel_Factory(
      Provider<SaveLabLocationUseCase> saveLabLocationUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.saveLabLocationUseCaseProvider = saveLabLocationUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public PaymentSuccessViewModel get() {
    // The use case is fetched first because the object must exist before its field can be
    // assigned. This also means the handler is not available inside the view model's constructor.
    // It is fetched and assigned on the next line, and each get() call builds a new view model.
    PaymentSuccessViewModel instance = newInstance(saveLabLocationUseCaseProvider.get());
    PaymentSuccessViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  public static PaymentSuccessViewModel_Factory create(
      Provider<SaveLabLocationUseCase> saveLabLocationUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new PaymentSuccessViewModel_Factory(saveLabLocationUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  public static PaymentSuccessViewModel newInstance(
      SaveLabLocationUseCase saveLabLocationUseCase) {
    return new PaymentSuccessViewModel(saveLabLocationUseCase);
  }
}
