/*
 * Builds AssessmentEntryPointViewModel instances through Dagger's Factory interface from five
 * providers: two health-score use cases, a V2 assessment-result use case, an event handler and a
 * user check helper. The constructor and create() only store the providers; get() resolves all
 * five and passes them to newInstance, which calls the ViewModel constructor, so every get()
 * returns a new ViewModel.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint;

import com.elvarix.mobileandroid.domain.healthscore.usecase.GetFlowHealthScoreUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthScoreUseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentEntryPointViewModel_Factory implements Factory<AssessmentEntryPointViewModel> {
  private final Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider;

  private final Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider;

  /**
   * Holds a GetHealthAssessmentResultV2UseCase provider although its name omits V2; its value
   * becomes the third constructor argument.
   */
  private final Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Performs no null checks: a null provider only fails, with a NullPointerException, when get()
   * calls it.
   */
  public AssessmentEntryPointViewModel_Factory(
      Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getFlowHealthScoreUseCaseProvider = getFlowHealthScoreUseCaseProvider;
    this.getHealthScoreUseCaseProvider = getHealthScoreUseCaseProvider;
    this.getHealthAssessmentResultUseCaseProvider = getHealthAssessmentResultUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public AssessmentEntryPointViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order
    // before the ViewModel is built.
    return newInstance(getFlowHealthScoreUseCaseProvider.get(), getHealthScoreUseCaseProvider.get(), getHealthAssessmentResultUseCaseProvider.get(), moEngageEventHandlerProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Same as the constructor with identical parameter order; each call makes a new factory.
   */
  public static AssessmentEntryPointViewModel_Factory create(
      Provider<GetFlowHealthScoreUseCase> getFlowHealthScoreUseCaseProvider,
      Provider<GetHealthScoreUseCase> getHealthScoreUseCaseProvider,
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new AssessmentEntryPointViewModel_Factory(getFlowHealthScoreUseCaseProvider, getHealthScoreUseCaseProvider, getHealthAssessmentResultUseCaseProvider, moEngageEventHandlerProvider, userCheckHelperProvider);
  }

  /**
   * Parameter order mirrors the AssessmentEntryPointViewModel constructor; usable when the
   * dependencies are already in hand.
   */
  public static AssessmentEntryPointViewModel newInstance(
      GetFlowHealthScoreUseCase getFlowHealthScoreUseCase,
      GetHealthScoreUseCase getHealthScoreUseCase,
      GetHealthAssessmentResultV2UseCase getHealthAssessmentResultUseCase,
      EngageEventHandler moEngageEventHandler, UserCheckHelper userCheckHelper) {
    return new AssessmentEntryPointViewModel(getFlowHealthScoreUseCase, getHealthScoreUseCase, getHealthAssessmentResultUseCase, moEngageEventHandler, userCheckHelper);
  }
}
