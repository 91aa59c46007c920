/*
 * Builds ExerciseAppointmentViewModel instances for Dagger from two providers: one for the
 * subscription use case and one for the start-consult validation use case. The create method
 * stores the providers without resolving them. The get method resolves both on each call and hands
 * them to newInstance, which calls the constructor.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanValidationStartConsultUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseAppointmentViewModel_Factory implements Factory<ExerciseAppointmentViewModel> {
  /**
   * Both fields hold providers rather than instances, so each get call resolves them anew instead
   * of reusing values captured at construction.
   */
  private final Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider;

  private final Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider;

  public ExerciseAppointmentViewModel_Factory(
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider) {
    this.getHealthPlanSubscriptionUseCaseProvider = getHealthPlanSubscriptionUseCaseProvider;
    this.getHealthPlanValidationStartConsultUseCaseProvider = getHealthPlanValidationStartConsultUseCaseProvider;
  }

  @Override
  public ExerciseAppointmentViewModel get() {
    // The subscription use case comes first and the validation use case second, matching the
    // constructor's parameter order.
    return newInstance(getHealthPlanSubscriptionUseCaseProvider.get(), getHealthPlanValidationStartConsultUseCaseProvider.get());
  }

  public static ExerciseAppointmentViewModel_Factory create(
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider,
      Provider<GetHealthPlanValidationStartConsultUseCase> getHealthPlanValidationStartConsultUseCaseProvider) {
    return new ExerciseAppointmentViewModel_Factory(getHealthPlanSubscriptionUseCaseProvider, getHealthPlanValidationStartConsultUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so callers pass ready use cases.
   */
  public static ExerciseAppointmentViewModel newInstance(
      GetHealthPlanSubscriptionUseCase getHealthPlanSubscriptionUseCase,
      GetHealthPlanValidationStartConsultUseCase getHealthPlanValidationStartConsultUseCase) {
    return new ExerciseAppointmentViewModel(getHealthPlanSubscriptionUseCase, getHealthPlanValidationStartConsultUseCase);
  }
}
