/*
 * Creates GetHealthPlanSubscriptionUseCase instances for Dagger from three providers. The
 * repository and a coroutine dispatcher are passed to the constructor, and the exception handler
 * is injected afterwards as a member through FlowUseCase_MembersInjector. The providers are
 * queried on each get call and nothing is cached here, so any reuse of one instance depends on how
 * the bindings are scoped.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetHealthPlanSubscriptionUseCase_Factory implements Factory<GetHealthPlanSubscriptionUseCase> {
  private final Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider;

  /**
   * Which dispatcher arrives is decided by the binding that feeds this provider; this class only
   * forwards it to the constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanSubscriptionUseCase_Factory(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.healthPlanV2RepositoryProvider = healthPlanV2RepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHealthPlanSubscriptionUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is asked before the
    // dispatcher provider, and both are resolved before the handler.
    GetHealthPlanSubscriptionUseCase instance = newInstance(healthPlanV2RepositoryProvider.get(), ioDispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHealthPlanSubscriptionUseCase_Factory create(
      Provider<HealthPlanV2Repository> healthPlanV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanSubscriptionUseCase_Factory(healthPlanV2RepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  public static GetHealthPlanSubscriptionUseCase newInstance(
      HealthPlanV2Repository healthPlanV2Repository, CoroutineDispatcher ioDispatcher) {
    return new GetHealthPlanSubscriptionUseCase(healthPlanV2Repository, ioDispatcher);
  }
}
