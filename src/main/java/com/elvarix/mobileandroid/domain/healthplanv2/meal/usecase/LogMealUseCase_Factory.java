/*
 * Supplies LogMealUseCase objects to Dagger. The constructor gets a HealthPlanV2Repository and a
 * CoroutineDispatcher, and the ElvarixHandleException is then set through
 * FlowUseCase_MembersInjector. The three providers are stored at creation and read only inside
 * get().
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LogMealUseCase_Factory implements Factory<LogMealUseCase> {
  /**
   * This repository type also feeds both meal search factories in this document; each get() asks
   * the provider again, so whether the factories share one repository depends on the binding.
   */
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LogMealUseCase_Factory(Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public LogMealUseCase get() {
    // Every call constructs a new LogMealUseCase, with the repository passed first and the
    // dispatcher second, as newInstance expects.
    LogMealUseCase instance = newInstance(healthPlanV2RepositoryProvider.get(), dispatcherProvider.get());
    // This must follow construction, because the handler is set on the finished object rather than
    // passed to the constructor.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static LogMealUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LogMealUseCase_Factory(healthPlanV2RepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The returned object has no handler yet; a caller that skips get() must inject it afterwards.
   */
  public static LogMealUseCase newInstance(HealthPlanV2Repository healthPlanV2Repository,
      CoroutineDispatcher dispatcher) {
    return new LogMealUseCase(healthPlanV2Repository, dispatcher);
  }
}
