/*
 * Builds LogMealViewModel instances for Dagger from four use cases. The constructor stores one
 * provider per use case. get() resolves all four and passes them to newInstance, which calls the
 * view model constructor in the same order. create() and newInstance let callers build either a
 * factory from providers or a view model from resolved use cases.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal;

import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchByIdsHealthPlanMealUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanActiveUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogMealViewModel_Factory implements Factory<LogMealViewModel> {
  /**
   * Supplies the UpdateHealthPlanLoggedMealsUseCase, which becomes the first constructor argument.
   * The field name uses updatePatient while the type and the newInstance parameter use
   * UpdateHealthPlan, and all three refer to the same dependency.
   */
  private final Provider<UpdateHealthPlanLoggedMealsUseCase> updatePatientLoggedMealsUseCaseProvider;

  /**
   * Supplies the second constructor argument, the use case that searches health plan meals by ids.
   */
  private final Provider<SearchByIdsHealthPlanMealUseCase> searchByIdsHealthPlanMealUseCaseProvider;

  private final Provider<GetHealthPlanActiveUseCase> getHealthPlanActiveUseCaseProvider;

  private final Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider;

  /**
   * The four providers have distinct types, so swapping two arguments here, in create() or in
   * newInstance fails to compile rather than wiring the wrong use case.
   */
  public LogMealViewModel_Factory(
      Provider<UpdateHealthPlanLoggedMealsUseCase> updatePatientLoggedMealsUseCaseProvider,
      Provider<SearchByIdsHealthPlanMealUseCase> searchByIdsHealthPlanMealUseCaseProvider,
      Provider<GetHealthPlanActiveUseCase> getHealthPlanActiveUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider) {
    this.updatePatientLoggedMealsUseCaseProvider = updatePatientLoggedMealsUseCaseProvider;
    this.searchByIdsHealthPlanMealUseCaseProvider = searchByIdsHealthPlanMealUseCaseProvider;
    this.getHealthPlanActiveUseCaseProvider = getHealthPlanActiveUseCaseProvider;
    this.getHealthPlanSubscriptionUseCaseProvider = getHealthPlanSubscriptionUseCaseProvider;
  }

  @Override
  public LogMealViewModel get() {
    // Each call asks every provider again, in declaration order, before the constructor runs. If
    // any provider throws, no view model is created and the exception propagates to the caller.
    return newInstance(updatePatientLoggedMealsUseCaseProvider.get(), searchByIdsHealthPlanMealUseCaseProvider.get(), getHealthPlanActiveUseCaseProvider.get(), getHealthPlanSubscriptionUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the no-dependency factories that share one
   * instance, because each factory holds its own four providers.
   */
  public static LogMealViewModel_Factory create(
      Provider<UpdateHealthPlanLoggedMealsUseCase> updatePatientLoggedMealsUseCaseProvider,
      Provider<SearchByIdsHealthPlanMealUseCase> searchByIdsHealthPlanMealUseCaseProvider,
      Provider<GetHealthPlanActiveUseCase> getHealthPlanActiveUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider) {
    return new LogMealViewModel_Factory(updatePatientLoggedMealsUseCaseProvider, searchByIdsHealthPlanMealUseCaseProvider, getHealthPlanActiveUseCaseProvider, getHealthPlanSubscriptionUseCaseProvider);
  }

  public static LogMealViewModel newInstance(
      UpdateHealthPlanLoggedMealsUseCase updateHealthPlanLoggedMealsUseCase, SearchByIdsHealthPlanMealUseCase searchByIdsHealthPlanMealUseCase,
      GetHealthPlanActiveUseCase getHealthPlanActiveUseCase, GetHealthPlanSubscriptionUseCase getHealthPlanSubscriptionUseCase) {
    return new LogMealViewModel(updateHealthPlanLoggedMealsUseCase, searchByIdsHealthPlanMealUseCase, getHealthPlanActiveUseCase, getHealthPlanSubscriptionUseCase);
  }
}
