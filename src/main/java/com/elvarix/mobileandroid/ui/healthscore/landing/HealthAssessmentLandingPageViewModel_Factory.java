/*
 * Constructs HealthAssessmentLandingPageViewModel for Dagger from two health score use cases and
 * an engagement event handler, each held as a Provider. get() resolves all three providers when it
 * is called and forwards them to the static newInstance, the single place the constructor is
 * invoked. create() only bundles three given Providers into a new factory and resolves none of
 * them.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetFlowHealthScoreUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthAssessmentLandingPageViewModel_Factory implements Factory<HealthAssessmentLandingPageViewModel> {
  /**
   * The three provider fields stay unresolved until get(), so each view model built triggers a
   * fresh lookup on every one of them.
   */
  private final Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider;

  private final Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public HealthAssessmentLandingPageViewModel_Factory(
      Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.getFlowHealthScoreUseCaseProvider = getFlowHealthScoreUseCaseProvider;
    this.getHealthScoreUseCaseProvider = getHealthScoreUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  @Override
  public HealthAssessmentLandingPageViewModel get() {
    // The providers are queried left to right: flow use case, then score use case, then event
    // handler. This matches the constructor's parameter order.
    return newInstance(getFlowHealthScoreUseCaseProvider.get(), getHealthScoreUseCaseProvider.get(), moEngageEventHandlerProvider.get());
  }

  public static HealthAssessmentLandingPageViewModel_Factory create(
      Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new HealthAssessmentLandingPageViewModel_Factory(getFlowHealthScoreUseCaseProvider, getHealthScoreUseCaseProvider, moEngageEventHandlerProvider);
  }

  /**
   * newInstance is static and does not touch the provider fields, so it can build a view model
   * from dependencies that are already resolved, with no factory object.
   */
  public static HealthAssessmentLandingPageViewModel newInstance(
      GetFlowHealthScoreUseCase getFlowHealthScoreUseCase,
      GetHealthScoreUseCase getHealthScoreUseCase, EngageEventHandler moEngageEventHandler) {
    return new HealthAssessmentLandingPageViewModel(getFlowHealthScoreUseCase, getHealthScoreUseCase, moEngageEventHandler);
  }
}
