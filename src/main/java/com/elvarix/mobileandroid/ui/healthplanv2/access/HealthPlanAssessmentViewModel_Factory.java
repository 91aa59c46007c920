/*
 * Builds HealthPlanAssessmentViewModel instances for Dagger from four providers: the subscription,
 * local profile data, user profile and validation-start-consult use cases. create only wraps the
 * providers. get resolves each provider once and passes the results to newInstance, which calls
 * the constructor. The factory keeps no instance, so each get call yields a new view model;
 * whether the use cases are shared depends on each provider.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanValidationStartConsultUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanAssessmentViewModel_Factory implements Factory<HealthPlanAssessmentViewModel> {
  private final Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider;

  private final Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider;

  /**
   * The constructor only keeps references and invokes no provider, so missing or failing
   * dependencies surface only when get runs.
   */
  public HealthPlanAssessmentViewModel_Factory(
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider) {
    this.getHealthPlanSubscriptionUseCaseProvider = getHealthPlanSubscriptionUseCaseProvider;
    this.getProfileDataLocalUseCaseProvider = getProfileDataLocalUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getHealthPlanValidationStartConsultUseCaseProvider = getHealthPlanValidationStartConsultUseCaseProvider;
  }

  @Override
  public HealthPlanAssessmentViewModel get() {
    // Providers are queried in parameter order, left to right; if one throws, the later ones are
    // not called and no view model is made.
    return newInstance(getHealthPlanSubscriptionUseCaseProvider.get(), getProfileDataLocalUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getHealthPlanValidationStartConsultUseCaseProvider.get());
  }

  /**
   * Static entry point that builds the factory from javax.inject providers. It adds no checks, so
   * a null provider surfaces only as a NullPointerException in get.
   */
  public static HealthPlanAssessmentViewModel_Factory create(
      javax.inject.Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      javax.inject.Provider<GetProfileDataLocalUseCase> getProfileDataLocalUseCaseProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider) {
    return new HealthPlanAssessmentViewModel_Factory(getHealthPlanSubscriptionUseCaseProvider, getProfileDataLocalUseCaseProvider, getUserProfileUseCaseProvider, getHealthPlanValidationStartConsultUseCaseProvider);
  }

  /**
   * Constructs the view model directly from already resolved use cases. The argument order must
   * mirror the view model constructor, which takes the validation use case last.
   */
  public static HealthPlanAssessmentViewModel newInstance(
      GetHealthPlanSubscriptionUseCase getHealthPlanSubscriptionUseCase,
      GetProfileDataLocalUseCase getProfileDataLocalUseCase, GetUserProfileUseCase getUserProfileUseCase,
      GetHealthPlanValidationStartConsultUseCase getHealthPlanValidationStartConsultUseCase) {
    return new HealthPlanAssessmentViewModel(getHealthPlanSubscriptionUseCase, getProfileDataLocalUseCase, getUserProfileUseCase, getHealthPlanValidationStartConsultUseCase);
  }
}
