/*
 * Builds HealthPlanCatalogViewModel instances for Dagger from the catalog use case, the config use
 * case and an EngageEventHandler. create wraps the three providers, get resolves each once, and
 * newInstance calls the constructor. Each get call returns a fresh view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanCatalogUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanCatalogViewModel_Factory implements Factory<HealthPlanCatalogViewModel> {
  private final Provider<GetHealthPlanCatalogUseCase> getHealthPlanCatalogUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  /**
   * Supplies the event handler that the view model receives as its third constructor argument.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public HealthPlanCatalogViewModel_Factory(
      Provider<GetHealthPlanCatalogUseCase> getHealthPlanCatalogUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.getHealthPlanCatalogUseCaseProvider = getHealthPlanCatalogUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  @Override
  public HealthPlanCatalogViewModel get() {
    // Each provider is asked once per call, in the order catalog, config, event handler; if an
    // earlier provider fails, the later ones do not run.
    return newInstance(getHealthPlanCatalogUseCaseProvider.get(), getConfigUseCaseProvider.get(), moEngageEventHandlerProvider.get());
  }

  public static HealthPlanCatalogViewModel_Factory create(
      javax.inject.Provider<GetHealthPlanCatalogUseCase> getHealthPlanCatalogUseCaseProvider,
      javax.inject.Provider<GetConfigUseCase> getConfigUseCaseProvider,
      javax.inject.Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new HealthPlanCatalogViewModel_Factory(getHealthPlanCatalogUseCaseProvider, getConfigUseCaseProvider, moEngageEventHandlerProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static HealthPlanCatalogViewModel newInstance(
      GetHealthPlanCatalogUseCase getHealthPlanCatalogUseCase, GetConfigUseCase getConfigUseCase,
      EngageEventHandler moEngageEventHandler) {
    return new HealthPlanCatalogViewModel(getHealthPlanCatalogUseCase, getConfigUseCase, moEngageEventHandler);
  }
}
