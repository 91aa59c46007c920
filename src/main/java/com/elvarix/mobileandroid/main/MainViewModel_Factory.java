/*
 * Builds MainViewModel instances for Dagger from nine providers. These cover guest registration,
 * the login check, logout, the home-service override flag, the Firebase installation id and
 * messaging token, the Engage event handler, the saved-state handle and the user-check helper.
 * create wraps the providers in a new factory. Each get call asks every provider for a value and
 * passes the values to newInstance, which calls the MainViewModel constructor. newInstance can
 * also be called directly with values the caller already has.
 */
package com.elvarix.mobileandroid.main;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.labtest.usecase.SetOverridingHomeServiceDisabledUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseInstanceIdUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.GetFirebaseMessagingTokenUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory rather than a cached binding, this class creates a new view model on every get. Any
 * reuse has to happen in the caller.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<SetOverridingHomeServiceDisabledUseCase> setOverridingHomeServiceDisabledUseCaseProvider;

  private final Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider;

  private final Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Stores the providers without resolving them. If a provider's get throws, the failure appears
   * in this factory's get, not when the factory is built.
   */
  public MainViewModel_Factory(Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SetOverridingHomeServiceDisabledUseCase> setOverridingHomeServiceDisabledUseCaseProvider,
      Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider,
      Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.setOverridingHomeServiceDisabledUseCaseProvider = setOverridingHomeServiceDisabledUseCaseProvider;
    this.getFirebaseInstanceIdUseCaseProvider = getFirebaseInstanceIdUseCaseProvider;
    this.getFirebaseMessagingTokenUseCaseProvider = getFirebaseMessagingTokenUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public MainViewModel get() {
    // Resolves the nine dependencies left to right in the order of the constructor parameters. If
    // any provider throws, creation stops before MainViewModel is constructed. Each successful
    // call returns a distinct MainViewModel, because newInstance always uses new.
    return newInstance(registerGuestUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), logoutUseCaseProvider.get(), setOverridingHomeServiceDisabledUseCaseProvider.get(), getFirebaseInstanceIdUseCaseProvider.get(), getFirebaseMessagingTokenUseCaseProvider.get(), moEngageEventHandlerProvider.get(), savedStateHandleProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Static entry point for component code. It does the same as calling the constructor with the
   * same nine providers.
   */
  public static MainViewModel_Factory create(
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SetOverridingHomeServiceDisabledUseCase> setOverridingHomeServiceDisabledUseCaseProvider,
      Provider<GetFirebaseInstanceIdUseCase> getFirebaseInstanceIdUseCaseProvider,
      Provider<GetFirebaseMessagingTokenUseCase> getFirebaseMessagingTokenUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new MainViewModel_Factory(registerGuestUseCaseProvider, checkUserLoggedInUseCaseProvider, logoutUseCaseProvider, setOverridingHomeServiceDisabledUseCaseProvider, getFirebaseInstanceIdUseCaseProvider, getFirebaseMessagingTokenUseCaseProvider, moEngageEventHandlerProvider, savedStateHandleProvider, userCheckHelperProvider);
  }

  /**
   * Arguments are passed to the MainViewModel constructor by position. This parameter list must
   * therefore stay in the same order as that constructor and as the provider order used in get.
   */
  public static MainViewModel newInstance(RegisterGuestUseCase registerGuestUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase, LogoutUseCase logoutUseCase,
      SetOverridingHomeServiceDisabledUseCase setOverridingHomeServiceDisabledUseCase,
      GetFirebaseInstanceIdUseCase getFirebaseInstanceIdUseCase,
      GetFirebaseMessagingTokenUseCase getFirebaseMessagingTokenUseCase,
      EngageEventHandler moEngageEventHandler, SavedStateHandle savedStateHandle,
      UserCheckHelper userCheckHelper) {
    return new MainViewModel(registerGuestUseCase, checkUserLoggedInUseCase, logoutUseCase, setOverridingHomeServiceDisabledUseCase, getFirebaseInstanceIdUseCase, getFirebaseMessagingTokenUseCase, moEngageEventHandler, savedStateHandle, userCheckHelper);
  }
}
