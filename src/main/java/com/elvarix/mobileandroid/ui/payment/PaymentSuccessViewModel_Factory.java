/*
 * Builds PaymentSuccessViewModel in two steps. First, newInstance calls the constructor with a
 * SaveLabLocationUseCase. Then PaymentSuccessViewModel_MembersInjector sets the
 * appsFlyerEventHandler field. Both values come from providers that the factory holds, and the
 * providers are resolved again on every get.
 */
package com.elvarix.mobileandroid.ui.payment;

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
    // The constructor only receives the use case. Any code that runs during construction cannot
    // rely on appsFlyerEventHandler, because that field is assigned only on the next line.
    PaymentSuccessViewModel instance = newInstance(saveLabLocationUseCaseProvider.get());
    // This field injection must happen before the instance is returned, so callers of get always
    // receive a view model whose handler is set.
    PaymentSuccessViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  public static PaymentSuccessViewModel_Factory create(
      Provider<SaveLabLocationUseCase> saveLabLocationUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new PaymentSuccessViewModel_Factory(saveLabLocationUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * A view model from newInstance alone has no event handler assigned. A direct caller must also
   * call PaymentSuccessViewModel_MembersInjector.injectAppsFlyerEventHandler before using the
   * field.
   */
  public static PaymentSuccessViewModel newInstance(
      SaveLabLocationUseCase saveLabLocationUseCase) {
    return new PaymentSuccessViewModel(saveLabLocationUseCase);
  }
}
