/*
 * Assembles HealthPlanViewModel from three use-case dependencies, each held as a javax.inject
 * Provider. The create method only wraps the providers in a new factory, so nothing is resolved
 * when the factory is built. The get method asks all three providers for a value on every call and
 * passes the results to newInstance in constructor order, so each get returns a new view model. A
 * caller that already holds the use cases can skip the providers and call newInstance directly.
 */
package com.elvarix.mobileandroid.ui.myplan.healthplans;

import com.elvarix.mobileandroid.domain.myplan.usecase.GetHealthPlanAnnouncementShownUseCase;
import com.elvarix.mobileandroid.domain.myplan.usecase.GetHealthPlansUseCase;
import com.elvarix.mobileandroid.domain.myplan.usecase.UpdateHealthPlanAnnouncementShownUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanViewModel_Factory implements Factory<HealthPlanViewModel> {
  /**
   * The provider fields are final and are set once in the constructor. They are read only inside
   * get, so any cost of building the use cases falls on the first view model created, not on the
   * factory.
   */
  private final Provider<GetHealthPlansUseCase> getHealthPlansUseCaseProvider;

  private final Provider<GetHealthPlanAnnouncementShownUseCase> getHealthPlanAnnouncementShownUseCaseProvider;

  private final Provider<UpdateHealthPlanAnnouncementShownUseCase> updateHealthPlanAnnouncementShownUseCaseProvider;

  /**
   * Stores the providers without calling them. Building this factory therefore creates no use case
   * and does not fail if a binding is slow to produce its value.
   */
  public HealthPlanViewModel_Factory(
      Provider<GetHealthPlansUseCase> getHealthPlansUseCaseProvider,
      Provider<GetHealthPlanAnnouncementShownUseCase> getHealthPlanAnnouncementShownUseCaseProvider,
      Provider<UpdateHealthPlanAnnouncementShownUseCase> updateHealthPlanAnnouncementShownUseCaseProvider) {
    this.getHealthPlansUseCaseProvider = getHealthPlansUseCaseProvider;
    this.getHealthPlanAnnouncementShownUseCaseProvider = getHealthPlanAnnouncementShownUseCaseProvider;
    this.updateHealthPlanAnnouncementShownUseCaseProvider = updateHealthPlanAnnouncementShownUseCaseProvider;
  }

  @Override
  public HealthPlanViewModel get() {
    // The providers are called from left to right. The arguments must stay in the same order as
    // the HealthPlanViewModel constructor parameters. Each call produces a separate view model,
    // although the use cases inside it may be shared if their bindings are scoped.
    return newInstance(getHealthPlansUseCaseProvider.get(), getHealthPlanAnnouncementShownUseCaseProvider.get(), updateHealthPlanAnnouncementShownUseCaseProvider.get());
  }

  public static HealthPlanViewModel_Factory create(
      Provider<GetHealthPlansUseCase> getHealthPlansUseCaseProvider,
      Provider<GetHealthPlanAnnouncementShownUseCase> getHealthPlanAnnouncementShownUseCaseProvider,
      Provider<UpdateHealthPlanAnnouncementShownUseCase> updateHealthPlanAnnouncementShownUseCaseProvider) {
    return new HealthPlanViewModel_Factory(getHealthPlansUseCaseProvider, getHealthPlanAnnouncementShownUseCaseProvider, updateHealthPlanAnnouncementShownUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready use-case objects, with no provider lookup. This is
   * the single place where the constructor is called, so a change to its signature only needs to
   * be made here and in get.
   */
  public static HealthPlanViewModel newInstance(GetHealthPlansUseCase getHealthPlansUseCase,
      GetHealthPlanAnnouncementShownUseCase getHealthPlanAnnouncementShownUseCase,
      UpdateHealthPlanAnnouncementShownUseCase updateHealthPlanAnnouncementShownUseCase) {
    return new HealthPlanViewModel(getHealthPlansUseCase, getHealthPlanAnnouncementShownUseCase, updateHealthPlanAnnouncementShownUseCase);
  }
}
