/*
 * Sets a VerifyPhoneNumberFragment's injectable fields from two stored providers. Each
 * injectMembers call reads both providers once, delegates the ClearCredentialMemoryUseCase to
 * BaseFragment_MembersInjector, and then assigns moEngageEventHandler on the fragment itself. The
 * static create and the public constructor both return an injector that holds the same two
 * providers.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneNumberFragment_MembersInjector implements MembersInjector<VerifyPhoneNumberFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public VerifyPhoneNumberFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  public static MembersInjector<VerifyPhoneNumberFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new VerifyPhoneNumberFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, moEngageEventHandlerProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberFragment instance) {
    // Goes through the base fragment's injector for this field, so the only field this class
    // writes itself is moEngageEventHandler.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectMoEngageEventHandler(instance, moEngageEventHandlerProvider.get());
  }

  /**
   * Static, so callers can assign the handler on an existing fragment without providers. The
   * fragment field must be reachable from this package for the assignment to compile.
   */
  public static void injectMoEngageEventHandler(VerifyPhoneNumberFragment instance,
      EngageEventHandler moEngageEventHandler) {
    instance.moEngageEventHandler = moEngageEventHandler;
  }
}
