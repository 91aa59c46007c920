/*
 * Fills the injected fields of an InputPhoneNumberOTPFragment from two providers that are fixed
 * when the injector is constructed. Each call to injectMembers asks both providers for a value. It
 * passes the credential-clearing use case to the base-fragment injector and sets the event handler
 * through this class's static helper. Other code can call that helper on its own.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputPhoneNumberOTPFragment_MembersInjector implements MembersInjector<InputPhoneNumberOTPFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public InputPhoneNumberOTPFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  public static MembersInjector<InputPhoneNumberOTPFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new InputPhoneNumberOTPFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, moEngageEventHandlerProvider);
  }

  @Override
  public void injectMembers(InputPhoneNumberOTPFragment instance) {
    // The credential-clearing use case is a field of the base fragment, so it is set through the
    // base injector's static helper and not by this class.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectMoEngageEventHandler(instance, moEngageEventHandlerProvider.get());
  }

  public static void injectMoEngageEventHandler(InputPhoneNumberOTPFragment instance,
      EngageEventHandler moEngageEventHandler) {
    // Assigns the field directly, so the field cannot be private to the fragment. A null handler
    // is stored as given, with no check.
    instance.moEngageEventHandler = moEngageEventHandler;
  }
}
