/*
 * Builds CdmAssessmentResultViewModel instances in two steps. get passes four provider values to
 * the constructor through newInstance. It then sets the appsFlyerEventHandler field through
 * CdmAssessmentResultViewModel_MembersInjector. The constructor stores all five providers and
 * resolves none of them. Each get call resolves each provider once and returns a new view model. A
 * view model made by newInstance alone has no handler set by this factory.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.RevokeHealthAssessmentCacheUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CdmAssessmentResultViewModel_Factory implements Factory<CdmAssessmentResultViewModel> {
  private final Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider;

  private final Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider;

  /**
   * Supplies the EngageEventHandler that is passed as the third constructor argument.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  /**
   * Not a constructor dependency; it is used only after construction, to fill the field.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public CdmAssessmentResultViewModel_Factory(
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getHealthAssessmentResultUseCaseProvider = getHealthAssessmentResultUseCaseProvider;
    this.revokeHealthAssessmentCacheUseCaseProvider = revokeHealthAssessmentCacheUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public CdmAssessmentResultViewModel get() {
    // The four constructor dependencies are resolved left to right first, because the field can
    // only be set once the instance exists.
    CdmAssessmentResultViewModel instance = newInstance(getHealthAssessmentResultUseCaseProvider.get(), revokeHealthAssessmentCacheUseCaseProvider.get(), moEngageEventHandlerProvider.get(), getConfigUseCaseProvider.get());
    // Until this line runs the field is unset, so nothing inside the constructor can rely on the
    // handler.
    CdmAssessmentResultViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same five providers.
   */
  public static CdmAssessmentResultViewModel_Factory create(
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new CdmAssessmentResultViewModel_Factory(getHealthAssessmentResultUseCaseProvider, revokeHealthAssessmentCacheUseCaseProvider, moEngageEventHandlerProvider, getConfigUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * This path is constructor-only. A caller that uses it directly must set the handler itself, for
   * example through CdmAssessmentResultViewModel_MembersInjector.injectAppsFlyerEventHandler.
   */
  public static CdmAssessmentResultViewModel newInstance(
      GetHealthAssessmentResultV2UseCase getHealthAssessmentResultUseCase,
      RevokeHealthAssessmentCacheUseCase revokeHealthAssessmentCacheUseCase,
      EngageEventHandler moEngageEventHandler, GetConfigUseCase getConfigUseCase) {
    return new CdmAssessmentResultViewModel(getHealthAssessmentResultUseCase, revokeHealthAssessmentCacheUseCase, moEngageEventHandler, getConfigUseCase);
  }
}
