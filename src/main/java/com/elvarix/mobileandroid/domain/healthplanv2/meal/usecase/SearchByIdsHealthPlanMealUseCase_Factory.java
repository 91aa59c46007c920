/*
 * Supplies SearchByIdsHealthPlanMealUseCase objects to Dagger. A HealthPlanV2Repository and a
 * CoroutineDispatcher are passed to the constructor, then the ElvarixHandleException is set
 * through FlowUseCase_MembersInjector. The wiring matches LogMealUseCase_Factory: the same three
 * provider types, taken in the same order.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchByIdsHealthPlanMealUseCase_Factory implements Factory<SearchByIdsHealthPlanMealUseCase> {
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  /**
   * Supplies the dispatcher passed to the use case's constructor; it is fetched anew on each get()
   * call.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SearchByIdsHealthPlanMealUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SearchByIdsHealthPlanMealUseCase get() {
    // No instance is cached, so each get() returns a separate SearchByIdsHealthPlanMealUseCase
    // built from freshly fetched repository and dispatcher values.
    SearchByIdsHealthPlanMealUseCase instance = newInstance(healthPlanV2RepositoryProvider.get(), dispatcherProvider.get());
    // Member injection runs on the fully built object; if it were dropped, the handler field would
    // be left unset.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SearchByIdsHealthPlanMealUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SearchByIdsHealthPlanMealUseCase_Factory(healthPlanV2RepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object whose handler is not set; anyone calling this outside get() must perform the
   * member injection separately.
   */
  public static SearchByIdsHealthPlanMealUseCase newInstance(
      HealthPlanV2Repository healthPlanV2Repository, CoroutineDispatcher dispatcher) {
    return new SearchByIdsHealthPlanMealUseCase(healthPlanV2Repository, dispatcher);
  }
}
