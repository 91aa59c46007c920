/*
 * Builds a summary view model in two steps. The order-creation and loyalty-point use cases are
 * passed to its constructor, then the AppsFlyer handler is set as a field through the members
 * injector's static setter. Each get() draws one value from each of the three providers and calls
 * new, so every call returns a distinct view model.
 */
package com.elvarix.mobileandroid.ui.consultation.summary;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.consultation.usecase.v1.CreateConsultationOrderUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsultationSummaryViewModel_Factory implements Factory<ConsultationSummaryViewModel> {
  private final Provider<CreateConsultationOrderUseCase> createConsultationOrderUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Only stores the three providers and fetches nothing, so building the factory has no side
   * effects on the bindings.
   */
  public ConsultationSummaryViewModel_Factory(
      Provider<CreateConsultationOrderUseCase> createConsultationOrderUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.createConsultationOrderUseCaseProvider = createConsultationOrderUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public ConsultationSummaryViewModel get() {
    // The handler is assigned only after the constructor returns, so the constructor runs while
    // that field is still unset and must not rely on it.
    ConsultationSummaryViewModel instance = newInstance(createConsultationOrderUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get());
    ConsultationSummaryViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring. It wraps the providers in a new factory and leaves fetching to
   * get().
   */
  public static ConsultationSummaryViewModel_Factory create(
      Provider<CreateConsultationOrderUseCase> createConsultationOrderUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new ConsultationSummaryViewModel_Factory(createConsultationOrderUseCaseProvider, loyaltyCalculatePointUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Performs only the constructor step. A caller that uses this directly must set the AppsFlyer
   * handler itself, as get() does.
   */
  public static ConsultationSummaryViewModel newInstance(
      CreateConsultationOrderUseCase createConsultationOrderUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase) {
    return new ConsultationSummaryViewModel(createConsultationOrderUseCase, loyaltyCalculatePointUseCase);
  }
}
