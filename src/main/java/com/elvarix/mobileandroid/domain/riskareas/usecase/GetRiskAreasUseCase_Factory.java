/*
 * Builds GetRiskAreasUseCase objects in two steps. get() takes a repository and a coroutine
 * dispatcher from their providers and passes them to the constructor through newInstance. It then
 * sets the exception handler member through the shared FlowUseCase_MembersInjector helper. The
 * three providers are fixed when the factory is created and reused by every get() call, and the
 * factory keeps nothing else between calls.
 */
package com.elvarix.mobileandroid.domain.riskareas.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.riskareas.RiskAreasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetRiskAreasUseCase_Factory implements Factory<GetRiskAreasUseCase> {
  private final Provider<RiskAreasRepository> riskAreasRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Read only in get(); newInstance never touches it, so objects built through newInstance alone
   * have no handler.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRiskAreasUseCase_Factory(Provider<RiskAreasRepository> riskAreasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.riskAreasRepositoryProvider = riskAreasRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetRiskAreasUseCase get() {
    // Constructs a new use case with new on every call, with the repository resolved before the
    // dispatcher.
    GetRiskAreasUseCase instance = newInstance(riskAreasRepositoryProvider.get(), dispatcherProvider.get());
    // The ElvarixHandleException member is set only after construction, so the instance must not be
    // returned or used before this line runs.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only stores the providers and calls none of them, so
   * no dependency is resolved until get() runs.
   */
  public static GetRiskAreasUseCase_Factory create(
      Provider<RiskAreasRepository> riskAreasRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRiskAreasUseCase_Factory(riskAreasRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs without injecting ElvarixHandleException; callers using this directly must inject it
   * themselves, e.g. through GetRiskAreasUseCase_MembersInjector.
   */
  public static GetRiskAreasUseCase newInstance(RiskAreasRepository riskAreasRepository,
      CoroutineDispatcher dispatcher) {
    return new GetRiskAreasUseCase(riskAreasRepository, dispatcher);
  }
}
