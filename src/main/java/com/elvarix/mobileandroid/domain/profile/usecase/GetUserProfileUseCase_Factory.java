/*
 * Creates a new GetUserProfileUseCase on each get() call. It resolves the repository and the
 * Engage, AppsFlyer and Dynatrace handlers from their providers, then builds the object through
 * newInstance. It then passes the result and an ElvarixHandleException from a fifth provider to
 * the shared CoroutineUseCase_MembersInjector helper. The providers are held unresolved until
 * get(), so building the factory with create or the constructor queries none of them.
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
 * Dagger factory for GetUserProfileUseCase. Four dependencies go to the constructor, then the
 * ElvarixHandleException is injected.
 */
public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  /**
   * Providers are stored instead of values, so every get() call asks all five again.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<EngageEventHandler> engageEventHandlerProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  private final Provider<DynatraceHandler> dynatraceHandlerProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUserProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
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
  public GetUserProfileUseCase get() {
    // The arguments are evaluated left to right, from the repository to Dynatrace. An exception
    // from any provider aborts the call before the handler is set.
    GetUserProfileUseCase instance = newInstance(profileRepositoryProvider.get(), engageEventHandlerProvider.get(), appsFlyerEventHandlerProvider.get(), dynatraceHandlerProvider.get());
    // This must come after construction because the handler is assigned to the existing object.
    // Without it the returned use case would lack its ElvarixHandleException.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<EngageEventHandler> engageEventHandlerProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<DynatraceHandler> dynatraceHandlerProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // The provider type arguments all differ, so a reordering mistake here is a compile error.
    return new GetUserProfileUseCase_Factory(profileRepositoryProvider, engageEventHandlerProvider, appsFlyerEventHandlerProvider, dynatraceHandlerProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The order must match the use-case constructor: repository, Engage, AppsFlyer, Dynatrace. The
   * ElvarixHandleException is not set here.
   */
  public static GetUserProfileUseCase newInstance(ProfileRepository profileRepository,
      EngageEventHandler engageEventHandler, AppsFlyerEventHandler appsFlyerEventHandler,
      DynatraceHandler dynatraceHandler) {
    return new GetUserProfileUseCase(profileRepository, engageEventHandler, appsFlyerEventHandler, dynatraceHandler);
  }
}
