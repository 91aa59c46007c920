/*
 * Builds a GetFirebaseInstanceIdUseCase from an Installation and a LoginRepository. get() draws
 * both from their providers and constructs the object through newInstance. It then passes the
 * object and an ElvarixHandleException to the shared CoroutineUseCase_MembersInjector helper. The
 * constructor and create only store the three providers, and none is queried until get(), which
 * creates a new use case object on every call.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;
import com.galralin.patient.mobileandroid.domain.firebase.Installation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetFirebaseInstanceIdUseCase. It feeds Installation and LoginRepository into
 * the constructor and injects ElvarixHandleException into the inherited member afterwards.
 */
public final class GetFirebaseInstanceIdUseCase_Factory implements Factory<GetFirebaseInstanceIdUseCase> {
  private final Provider<Installation> installationProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFirebaseInstanceIdUseCase_Factory(Provider<Installation> installationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.installationProvider = installationProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetFirebaseInstanceIdUseCase get() {
    // Java evaluates arguments left to right, so the Installation is requested before the
    // LoginRepository. If either provider throws, no object is built.
    GetFirebaseInstanceIdUseCase instance = newInstance(installationProvider.get(), loginRepositoryProvider.get());
    // The handler is fetched only after the constructor succeeds, so a constructor exception
    // leaves this provider unqueried.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetFirebaseInstanceIdUseCase_Factory create(
      Provider<Installation> installationProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // The argument order matches the constructor: installation, then repository, then handler.
    return new GetFirebaseInstanceIdUseCase_Factory(installationProvider, loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The result lacks ElvarixHandleException until it is injected separately.
   */
  public static GetFirebaseInstanceIdUseCase newInstance(Installation installation,
      LoginRepository loginRepository) {
    return new GetFirebaseInstanceIdUseCase(installation, loginRepository);
  }
}
