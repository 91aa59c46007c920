/*
 * Supplies Dagger with HealthPlanDetailsViewModel instances through constructor injection. The
 * factory keeps providers for a GetHealthPlanDetailsUseCase and a UserCheckHelper. Each get()
 * resolves both and hands them to newInstance, which calls the constructor.
 */
package com.elvarix.mobileandroid.ui.plandetails;

import com.elvarix.mobileandroid.domain.myplan.usecase.GetHealthPlanDetailsUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanDetailsViewModel_Factory implements Factory<HealthPlanDetailsViewModel> {
  private final Provider<GetHealthPlanDetailsUseCase> getHealthPlanDetailsUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public HealthPlanDetailsViewModel_Factory(
      Provider<GetHealthPlanDetailsUseCase> getHealthPlanDetailsUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getHealthPlanDetailsUseCaseProvider = getHealthPlanDetailsUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public HealthPlanDetailsViewModel get() {
    // Both providers are queried on each call, in this order. Each view model therefore receives
    // whatever the providers return at that moment, and the providers' scoping decides whether
    // that is a shared object.
    return newInstance(getHealthPlanDetailsUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  public static HealthPlanDetailsViewModel_Factory create(
      Provider<GetHealthPlanDetailsUseCase> getHealthPlanDetailsUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new HealthPlanDetailsViewModel_Factory(getHealthPlanDetailsUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Used by get(), and callable directly when both dependencies are already at hand.
   */
  public static HealthPlanDetailsViewModel newInstance(
      GetHealthPlanDetailsUseCase getHealthPlanDetailsUseCase, UserCheckHelper userCheckHelper) {
    return new HealthPlanDetailsViewModel(getHealthPlanDetailsUseCase, userCheckHelper);
  }
}
