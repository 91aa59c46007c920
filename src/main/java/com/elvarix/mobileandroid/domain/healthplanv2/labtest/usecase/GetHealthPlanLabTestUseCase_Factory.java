/*
 * Supplies GetHealthPlanLabTestUseCase objects to Dagger from three providers. A
 * HealthPlanLabTestRepository and a CoroutineDispatcher go to the constructor, and an
 * ElvarixHandleException is set afterwards through FlowUseCase_MembersInjector. Both create and
 * the constructor only store the providers; nothing is fetched from them until get() runs.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.HealthPlanLabTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetHealthPlanLabTestUseCase_Factory implements Factory<GetHealthPlanLabTestUseCase> {
  private final Provider<HealthPlanLabTestRepository> healthPlanLabTestRepositoryProvider;

  /**
   * Its value becomes the use case's constructor dispatcher; which dispatcher that is depends only
   * on how this provider is bound.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanLabTestUseCase_Factory(
      Provider<HealthPlanLabTestRepository> healthPlanLabTestRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanLabTestRepositoryProvider = healthPlanLabTestRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanLabTestUseCase get() {
    // The repository comes first and the dispatcher second, matching newInstance's parameter
    // order; swapping them would not compile, since the types differ. Each call builds a fresh use
    // case.
    GetHealthPlanLabTestUseCase instance = newInstance(healthPlanLabTestRepositoryProvider.get(), dispatcherProvider.get());
    // The handler goes in only after the constructor returns, so the constructor itself cannot use
    // it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanLabTestUseCase_Factory create(
      Provider<HealthPlanLabTestRepository> healthPlanLabTestRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanLabTestUseCase_Factory(healthPlanLabTestRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case with the handler still unset; code that calls this directly has to inject
   * the handler separately.
   */
  public static GetHealthPlanLabTestUseCase newInstance(
      HealthPlanLabTestRepository healthPlanLabTestRepository, CoroutineDispatcher dispatcher) {
    return new GetHealthPlanLabTestUseCase(healthPlanLabTestRepository, dispatcher);
  }
}
