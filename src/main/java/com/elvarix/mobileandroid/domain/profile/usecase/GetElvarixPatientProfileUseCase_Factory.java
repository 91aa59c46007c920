/*
 * Builds a new GetElvarixPatientProfileUseCase on every get() call. It asks four providers for the
 * repository and the Engage, AppsFlyer and Dynatrace handlers, and passes them through newInstance
 * to the constructor. It then hands the finished object and a fifth provider's value to the shared
 * CoroutineUseCase_MembersInjector helper. The providers are stored as given and queried only
 * inside get(), so creating the factory resolves nothing. create and the public constructor
 * produce the same factory.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.dynatrace.DynatraceHandler;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetElvarixPatientProfileUseCase. Four dependencies go to the constructor, and
 * the ElvarixHandleException is injected after construction.
 */
public final class GetElvarixPatientProfileUseCase_Factory implements Factory<GetElvarixPatientProfileUseCase> {
  /**
   * The factory keeps providers rather than resolved values, so each get() asks them again instead
   * of reusing earlier results.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EngageEventHandler> engageEventHandlerProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  private final Provider<DynatraceHandler> dynatraceHandlerProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetElvarixPatientProfileUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EngageEventHandler> engageEventHandlerProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<DynatraceHandler> dynatraceHandlerProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.engageEventHandlerProvider = engageEventHandlerProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
    this.dynatraceHandlerProvider = dynatraceHandlerProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetElvarixPatientProfileUseCase get() {
    // Java evaluates the arguments left to right, so the repository provider is queried first and
    // the Dynatrace provider last. If any provider throws, no instance is built and the handler
    // step never runs.
    GetElvarixPatientProfileUseCase instance = newInstance(profileRepositoryProvider.get(), engageEventHandlerProvider.get(), appsFlyerEventHandlerProvider.get(), dynatraceHandlerProvider.get());
    // The handler is set on the already built object rather than passed to its constructor.
    // Removing this line would return a use case with no ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetElvarixPatientProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EngageEventHandler> engageEventHandlerProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<DynatraceHandler> dynatraceHandlerProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Each of the five parameters has its own type argument, so passing them in the wrong order
    // fails to compile.
    return new GetElvarixPatientProfileUseCase_Factory(profileRepositoryProvider, engageEventHandlerProvider, appsFlyerEventHandlerProvider, dynatraceHandlerProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Argument order must match the use-case constructor: repository, Engage, AppsFlyer, Dynatrace.
   * No ElvarixHandleException is injected here.
   */
  public static GetElvarixPatientProfileUseCase newInstance(ProfileRepository profileRepository,
      EngageEventHandler engageEventHandler, AppsFlyerEventHandler appsFlyerEventHandler,
      DynatraceHandler dynatraceHandler) {
    return new GetElvarixPatientProfileUseCase(profileRepository, engageEventHandler, appsFlyerEventHandler, dynatraceHandler);
  }
}
