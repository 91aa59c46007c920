/*
 * Populates an EnterPhoneNumberFragment's injectable fields from a ClearCredentialMemoryUseCase
 * provider and an EngageEventHandler provider. injectMembers reads each provider once per call,
 * passes the use case to BaseFragment_MembersInjector, and writes the handler straight into the
 * fragment's moEngageEventHandler field. Create wraps the two providers in a new injector.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterPhoneNumberFragment_MembersInjector implements MembersInjector<EnterPhoneNumberFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public EnterPhoneNumberFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  public static MembersInjector<EnterPhoneNumberFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new EnterPhoneNumberFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, moEngageEventHandlerProvider);
  }

  @Override
  public void injectMembers(EnterPhoneNumberFragment instance) {
    // Uses the base fragment's injector for this field, which leaves this class with only
    // moEngageEventHandler to assign.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectMoEngageEventHandler(instance, moEngageEventHandlerProvider.get());
  }

  /**
   * Static, so a handler can be set on an already built fragment without a provider. The direct
   * field write only compiles because the field is not private.
   */
  public static void injectMoEngageEventHandler(EnterPhoneNumberFragment instance,
      EngageEventHandler moEngageEventHandler) {
    instance.moEngageEventHandler = moEngageEventHandler;
  }
}
