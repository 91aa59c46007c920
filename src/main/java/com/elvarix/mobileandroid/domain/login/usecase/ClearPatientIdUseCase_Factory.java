/*
 * Builds a ClearPatientIdUseCase that holds both a LoginRepository and a ProfileRepository. get()
 * fetches the two repositories from their providers and constructs the object via newInstance. It
 * then gives the object and an ElvarixHandleException to the shared
 * CoroutineUseCase_MembersInjector helper. The providers are only stored until get() runs, and
 * every get() call constructs a new use case object.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ClearPatientIdUseCase. It passes the login and profile repositories to the
 * constructor, then sets the inherited ElvarixHandleException member.
 */
public final class ClearPatientIdUseCase_Factory implements Factory<ClearPatientIdUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearPatientIdUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ClearPatientIdUseCase get() {
    // Arguments are evaluated left to right, so the login repository is requested before the
    // profile repository. If either fails, nothing is built and the handler provider is never
    // queried.
    ClearPatientIdUseCase instance = newInstance(loginRepositoryProvider.get(), profileRepositoryProvider.get());
    // This has to come after construction, since the helper needs the finished object.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ClearPatientIdUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // create and the public constructor can be used interchangeably, and neither one queries a
    // provider.
    return new ClearPatientIdUseCase_Factory(loginRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Sets constructor state only, so a direct caller must inject ElvarixHandleException too.
   */
  public static ClearPatientIdUseCase newInstance(LoginRepository loginRepository,
      ProfileRepository profileRepository) {
    return new ClearPatientIdUseCase(loginRepository, profileRepository);
  }
}
