/*
 * Builds GetIsAlreadyOnboardingUseCase objects for dependency injection in two stages. The
 * constructor receives the onboarding repository and the IO coroutine dispatcher, and afterwards
 * the shared ElvarixHandleException handler is set through FlowUseCase_MembersInjector. The three
 * providers are stored when the factory is made and are asked for values only when get() runs.
 */
package com.elvarix.mobileandroid.domain.onboarding.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.onboarding.OnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetIsAlreadyOnboardingUseCase_Factory implements Factory<GetIsAlreadyOnboardingUseCase> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetIsAlreadyOnboardingUseCase_Factory(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetIsAlreadyOnboardingUseCase get() {
    // Each call asks both providers for a value and builds a fresh use case with new, so this
    // factory keeps no instance between calls.
    GetIsAlreadyOnboardingUseCase instance = newInstance(onboardingRepositoryProvider.get(), ioDispatcherProvider.get());
    // The handler is not a constructor parameter, so it can only be set once the object exists;
    // this must follow newInstance.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor that stores the three providers without calling any of
   * them.
   */
  public static GetIsAlreadyOnboardingUseCase_Factory create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetIsAlreadyOnboardingUseCase_Factory(onboardingRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Passes only the constructor arguments; the exception handler is not set here, so a direct
   * caller must inject it as get() does.
   */
  public static GetIsAlreadyOnboardingUseCase newInstance(OnboardingRepository onboardingRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetIsAlreadyOnboardingUseCase(onboardingRepository, ioDispatcher);
  }
}
