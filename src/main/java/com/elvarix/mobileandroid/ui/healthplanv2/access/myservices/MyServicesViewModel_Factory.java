/*
 * Builds a MyServicesViewModel from two use-case providers. create wraps the providers without
 * resolving them. get resolves both and hands them to newInstance, which calls the constructor
 * directly. The factory holds no state beyond the two providers, so each get call asks the
 * providers afresh and returns a new view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanValidationStartConsultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyServicesViewModel_Factory implements Factory<MyServicesViewModel> {
  private final Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider;

  private final Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider;

  public MyServicesViewModel_Factory(
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider) {
    this.getHealthPlanSubscriptionUseCaseProvider = getHealthPlanSubscriptionUseCaseProvider;
    this.getHealthPlanValidationStartConsultUseCaseProvider = getHealthPlanValidationStartConsultUseCaseProvider;
  }

  @Override
  public MyServicesViewModel get() {
    // Providers are resolved here at call time, not in the constructor. Whatever scope each
    // provider applies decides whether use-case instances are shared between view models. The two
    // types differ, so passing them in the wrong order fails to compile.
    return newInstance(getHealthPlanSubscriptionUseCaseProvider.get(), getHealthPlanValidationStartConsultUseCaseProvider.get());
  }

  public static MyServicesViewModel_Factory create(
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider) {
    return new MyServicesViewModel_Factory(getHealthPlanSubscriptionUseCaseProvider, getHealthPlanValidationStartConsultUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both use cases. It is the only place
   * the view model constructor is called, so a change to that constructor's parameters must be
   * mirrored here.
   */
  public static MyServicesViewModel newInstance(
      GetHealthPlanSubscriptionUseCase getHealthPlanSubscriptionUseCase,
      GetHealthPlanValidationStartConsultUseCase getHealthPlanValidationStartConsultUseCase) {
    return new MyServicesViewModel(getHealthPlanSubscriptionUseCase, getHealthPlanValidationStartConsultUseCase);
  }
}
