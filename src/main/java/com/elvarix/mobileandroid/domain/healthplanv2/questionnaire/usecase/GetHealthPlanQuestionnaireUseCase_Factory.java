/*
 * Creates GetHealthPlanQuestionnaireUseCase instances in two steps. First, get() resolves the
 * repository and the coroutine dispatcher from their providers and passes them to newInstance.
 * Then it sets ElvarixHandleException on the result through FlowUseCase_MembersInjector. The three
 * providers are stored at construction and only read inside get(), so nothing is resolved until a
 * use case is asked for. create is a static alternative to the constructor and takes the same
 * three arguments.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetHealthPlanQuestionnaireUseCase_Factory implements Factory<GetHealthPlanQuestionnaireUseCase> {
  /**
   * Held as a Provider rather than a resolved value, so each get() call asks for the repository
   * again; whether that yields the same object depends on the provider itself.
   */
  private final Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanQuestionnaireUseCase_Factory(
      Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanQuestionnaireRepositoryProvider = healthPlanQuestionnaireRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanQuestionnaireUseCase get() {
    // Construction comes first. ElvarixHandleException is not a constructor parameter, so it can
    // only be set once the object exists.
    GetHealthPlanQuestionnaireUseCase instance = newInstance(healthPlanQuestionnaireRepositoryProvider.get(), dispatcherProvider.get());
    // The exception provider is read last, after both constructor dependencies. If any provider
    // throws, get() propagates the exception and no instance is returned.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanQuestionnaireUseCase_Factory create(
      Provider<HealthPlanQuestionnaireRepository> healthPlanQuestionnaireRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanQuestionnaireUseCase_Factory(healthPlanQuestionnaireRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Does no member injection, so a caller using this directly must set ElvarixHandleException
   * itself.
   */
  public static GetHealthPlanQuestionnaireUseCase newInstance(
      HealthPlanQuestionnaireRepository healthPlanQuestionnaireRepository,
      CoroutineDispatcher dispatcher) {
    return new GetHealthPlanQuestionnaireUseCase(healthPlanQuestionnaireRepository, dispatcher);
  }
}
