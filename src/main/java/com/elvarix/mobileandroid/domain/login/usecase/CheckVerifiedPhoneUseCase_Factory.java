package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckVerifiedPhoneUseCase. It takes the LoginRepository through the
 * constructor and injects ElvarixHandleException into the inherited member afterwards.
 */
public final class CheckVerifiedPhoneUseCase_Factory implements Factory<CheckVerifiedPhoneUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckVerifiedPhoneUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CheckVerifiedPhoneUseCase get() {
    CheckVerifiedPhoneUseCase instance = newInstance(loginRepositoryProvider.get());
    // This must follow newInstance because the member is set on the built object. Each get() call
    // returns a fresh use case.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckVerifiedPhoneUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckVerifiedPhoneUseCase_Factory(loginRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the object without ElvarixHandleException, so a caller using this directly has to inject
   * that member as well.
   */
  public static CheckVerifiedPhoneUseCase newInstance(LoginRepository loginRepository) {
    return new CheckVerifiedPhoneUseCase(loginRepository);
  }
}
