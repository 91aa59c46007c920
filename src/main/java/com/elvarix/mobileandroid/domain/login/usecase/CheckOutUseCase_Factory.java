/*
 * Builds CheckOutUseCase objects from three providers. ProfileRepository and LoginRepository are
 * passed to the constructor in that order, and the ElvarixHandleException handler is injected
 * afterwards through the CoroutineUseCase injector. The providers are stored at creation and only
 * resolved inside get().
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOutUseCase_Factory implements Factory<CheckOutUseCase> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckOutUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Per call, the providers are read once each in the order profile, login, handler. If the
   * constructor gains or reorders parameters, newInstance and this call must follow it.
   */
  @Override
  public CheckOutUseCase get() {
    CheckOutUseCase instance = newInstance(profileRepositoryProvider.get(), loginRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckOutUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckOutUseCase_Factory(profileRepositoryProvider, loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Parameter order mirrors the CheckOutUseCase constructor, with the profile repository first;
   * the handler is left for a separate injection step.
   */
  public static CheckOutUseCase newInstance(ProfileRepository profileRepository,
      LoginRepository loginRepository) {
    return new CheckOutUseCase(profileRepository, loginRepository);
  }
}
