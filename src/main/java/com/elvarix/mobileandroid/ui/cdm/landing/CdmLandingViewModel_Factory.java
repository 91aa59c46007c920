/*
 * Builds CdmLandingViewModel instances from five providers. The constructor stores the providers.
 * get pulls one value from each, in constructor-parameter order, and passes them to newInstance.
 * create is a static equivalent of the constructor. Nothing is cached between calls, so every get
 * returns a new view model. Whether the use cases and helper behind it are shared depends on the
 * providers supplied.
 */
package com.elvarix.mobileandroid.ui.cdm.landing;

import com.elvarix.mobileandroid.domain.cdm.usecase.GetCdmResultUseCase;
import com.elvarix.mobileandroid.domain.cdm.usecase.GetFirstVisitCdmUseCase;
import com.elvarix.mobileandroid.domain.cdm.usecase.SetFirstVisitCdmUseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CdmLandingViewModel_Factory implements Factory<CdmLandingViewModel> {
  private final Provider<SetFirstVisitCdmUseCase> setFirstVisitCdmUseCaseProvider;

  /**
   * Supplies the GetFirstVisitCdmUseCase, which is passed as the second constructor argument.
   */
  private final Provider<GetFirstVisitCdmUseCase> getCdmUseCaseProvider;

  private final Provider<GetCdmResultUseCase> getCdmResultUseCaseProvider;

  private final Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultV2UseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Stores the providers without calling any of them; no dependency is resolved until get.
   */
  public CdmLandingViewModel_Factory(
      Provider<SetFirstVisitCdmUseCase> setFirstVisitCdmUseCaseProvider,
      Provider<GetFirstVisitCdmUseCase> getCdmUseCaseProvider,
      Provider<GetCdmResultUseCase> getCdmResultUseCaseProvider,
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultV2UseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.setFirstVisitCdmUseCaseProvider = setFirstVisitCdmUseCaseProvider;
    this.getCdmUseCaseProvider = getCdmUseCaseProvider;
    this.getCdmResultUseCaseProvider = getCdmResultUseCaseProvider;
    this.getHealthAssessmentResultV2UseCaseProvider = getHealthAssessmentResultV2UseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public CdmLandingViewModel get() {
    // Each provider is invoked once per call, left to right. An exception from any of them aborts
    // construction before the view model exists.
    return newInstance(setFirstVisitCdmUseCaseProvider.get(), getCdmUseCaseProvider.get(), getCdmResultUseCaseProvider.get(), getHealthAssessmentResultV2UseCaseProvider.get(), userCheckHelperProvider.get());
  }

  public static CdmLandingViewModel_Factory create(
      Provider<SetFirstVisitCdmUseCase> setFirstVisitCdmUseCaseProvider,
      Provider<GetFirstVisitCdmUseCase> getCdmUseCaseProvider,
      Provider<GetCdmResultUseCase> getCdmResultUseCaseProvider,
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultV2UseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    // Equivalent to calling the constructor with the same five providers.
    return new CdmLandingViewModel_Factory(setFirstVisitCdmUseCaseProvider, getCdmUseCaseProvider, getCdmResultUseCaseProvider, getHealthAssessmentResultV2UseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * get routes through here so both paths construct the view model identically.
   */
  public static CdmLandingViewModel newInstance(SetFirstVisitCdmUseCase setFirstVisitCdmUseCase,
      GetFirstVisitCdmUseCase getCdmUseCase, GetCdmResultUseCase getCdmResultUseCase,
      GetHealthAssessmentResultV2UseCase getHealthAssessmentResultV2UseCase,
      UserCheckHelper userCheckHelper) {
    return new CdmLandingViewModel(setFirstVisitCdmUseCase, getCdmUseCase, getCdmResultUseCase, getHealthAssessmentResultV2UseCase, userCheckHelper);
  }
}
