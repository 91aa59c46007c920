/*
 * Creates SplashViewModel instances for Dagger from four providers, one for each constructor use
 * case: the logged-in check, config, guest registration and logout. The providers are stored once
 * and read on each get call. get forwards the four fetched values to newInstance and so to the
 * view model constructor.
 */
package com.elvarix.mobileandroid.ui.splash;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public SplashViewModel_Factory(Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Queries all four providers on each call and returns a new view model, keeping no reference
    // to it.
    return newInstance(checkUserLoggedInUseCaseProvider.get(), getConfigUseCaseProvider.get(), registerGuestUseCaseProvider.get(), logoutUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Returns a new factory on each call and stores the providers as given, without null checks.
    return new SplashViewModel_Factory(checkUserLoggedInUseCaseProvider, getConfigUseCaseProvider, registerGuestUseCaseProvider, logoutUseCaseProvider);
  }

  public static SplashViewModel newInstance(CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      GetConfigUseCase getConfigUseCase, RegisterGuestUseCase registerGuestUseCase,
      LogoutUseCase logoutUseCase) {
    // The argument order must match the parameter order of the SplashViewModel constructor,
    // because get relies on this method for construction.
    return new SplashViewModel(checkUserLoggedInUseCase, getConfigUseCase, registerGuestUseCase, logoutUseCase);
  }
}
