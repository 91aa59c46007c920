/*
 * Builds ScheduleLabTestPlanViewModel instances for Dagger from providers of six use cases
 * covering permission counts, clinics, lab tests and plan subscription. The factory keeps one
 * Provider per constructor parameter. get() asks every provider for a value and passes them to
 * newInstance, which calls the constructor directly. create() is a static way to build the factory
 * from the same providers. No view model is cached here, so each get() builds a new one; whether
 * the use cases are shared depends on how each Provider is scoped.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest;

import com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase.GetClinicsHealthPlanUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase.GetHealthPlanLabTestUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleLabTestPlanViewModel_Factory implements Factory<ScheduleLabTestPlanViewModel> {
  /**
   * Providers are held rather than use-case instances, so dependencies are resolved only when
   * get() runs. The six fields follow the constructor's parameter order.
   */
  private final Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider;

  private final Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider;

  private final Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider;

  private final Provider<GetClinicsHealthPlanUseCase> getClinicsHealthPlanUseCaseProvider;

  private final Provider<GetHealthPlanLabTestUseCase> getHealthPlanLabTestUseCaseProvider;

  private final Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory builds no use case.
   * A null provider is not rejected here and would fail only when get() dereferences it.
   */
  public ScheduleLabTestPlanViewModel_Factory(
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetClinicsHealthPlanUseCase> getClinicsHealthPlanUseCaseProvider,
      Provider<GetHealthPlanLabTestUseCase> getHealthPlanLabTestUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider) {
    this.getPermissionCountUseCaseProvider = getPermissionCountUseCaseProvider;
    this.incrementPermissionCountUseCaseProvider = incrementPermissionCountUseCaseProvider;
    this.resetPermissionCountUseCaseProvider = resetPermissionCountUseCaseProvider;
    this.getClinicsHealthPlanUseCaseProvider = getClinicsHealthPlanUseCaseProvider;
    this.getHealthPlanLabTestUseCaseProvider = getHealthPlanLabTestUseCaseProvider;
    this.getHealthPlanSubscriptionUseCaseProvider = getHealthPlanSubscriptionUseCaseProvider;
  }

  @Override
  public ScheduleLabTestPlanViewModel get() {
    // Java evaluates these provider calls left to right, so the three permission-count use cases
    // are obtained before the clinic, lab-test and subscription ones. If any provider throws, no
    // view model is built.
    return newInstance(getPermissionCountUseCaseProvider.get(), incrementPermissionCountUseCaseProvider.get(), resetPermissionCountUseCaseProvider.get(), getClinicsHealthPlanUseCaseProvider.get(), getHealthPlanLabTestUseCaseProvider.get(), getHealthPlanSubscriptionUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on every call rather than a
   * shared one.
   */
  public static ScheduleLabTestPlanViewModel_Factory create(
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetClinicsHealthPlanUseCase> getClinicsHealthPlanUseCaseProvider,
      Provider<GetHealthPlanLabTestUseCase> getHealthPlanLabTestUseCaseProvider,
      Provider<GetHealthPlanSubscriptionUseCase> getHealthPlanSubscriptionUseCaseProvider) {
    return new ScheduleLabTestPlanViewModel_Factory(getPermissionCountUseCaseProvider, incrementPermissionCountUseCaseProvider, resetPermissionCountUseCaseProvider, getClinicsHealthPlanUseCaseProvider, getHealthPlanLabTestUseCaseProvider, getHealthPlanSubscriptionUseCaseProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved, with no providers involved.
   * get() delegates here, so the constructor call is written in one place.
   */
  public static ScheduleLabTestPlanViewModel newInstance(
      GetPermissionCountUseCase getPermissionCountUseCase,
      IncrementPermissionCountUseCase incrementPermissionCountUseCase,
      ResetPermissionCountUseCase resetPermissionCountUseCase,
      GetClinicsHealthPlanUseCase getClinicsHealthPlanUseCase,
      GetHealthPlanLabTestUseCase getHealthPlanLabTestUseCase,
      GetHealthPlanSubscriptionUseCase getHealthPlanSubscriptionUseCase) {
    return new ScheduleLabTestPlanViewModel(getPermissionCountUseCase, incrementPermissionCountUseCase, resetPermissionCountUseCase, getClinicsHealthPlanUseCase, getHealthPlanLabTestUseCase, getHealthPlanSubscriptionUseCase);
  }
}
