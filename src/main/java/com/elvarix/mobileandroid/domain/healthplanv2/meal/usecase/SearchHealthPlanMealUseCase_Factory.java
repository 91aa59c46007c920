/*
 * Supplies SearchHealthPlanMealUseCase objects to Dagger from a HealthPlanV2Repository, a
 * CoroutineDispatcher and an ElvarixHandleException provider. Unlike the other factories in this
 * document, it sets the handler through CoroutineUseCase_MembersInjector rather than
 * FlowUseCase_MembersInjector. The constructor still receives only the repository and the
 * dispatcher.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchHealthPlanMealUseCase_Factory implements Factory<SearchHealthPlanMealUseCase> {
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Read only in get(), after the constructor has run, so the handler never reaches the
   * constructor.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SearchHealthPlanMealUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SearchHealthPlanMealUseCase get() {
    // A new use case is made on every call, with the repository argument first and the dispatcher
    // second.
    SearchHealthPlanMealUseCase instance = newInstance(healthPlanV2RepositoryProvider.get(), dispatcherProvider.get());
    // Here the handler goes through CoroutineUseCase_MembersInjector; swapping in
    // FlowUseCase_MembersInjector would only work if that injector accepts this use case type.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SearchHealthPlanMealUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SearchHealthPlanMealUseCase_Factory(healthPlanV2RepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the object without its handler, so direct callers need a separate injection step
   * afterwards.
   */
  public static SearchHealthPlanMealUseCase newInstance(
      HealthPlanV2Repository healthPlanV2Repository, CoroutineDispatcher dispatcher) {
    return new SearchHealthPlanMealUseCase(healthPlanV2Repository, dispatcher);
  }
}
