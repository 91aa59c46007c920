/*
 * Fills a VerifyEmailFragment's injectable fields from two providers held in final fields.
 * injectMembers sets the ClearCredentialMemoryUseCase through BaseFragment_MembersInjector and
 * then assigns moEngageEventHandler directly on the fragment. Each provider is read once per
 * injectMembers call, so repeated injection can pick up new instances if the provider's scope
 * allows it.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.email;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public VerifyEmailFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new VerifyEmailFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, moEngageEventHandlerProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // Hands this field to the base fragment's injector, so this class itself only assigns
    // moEngageEventHandler.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectMoEngageEventHandler(instance, moEngageEventHandlerProvider.get());
  }

  /**
   * Static, so a caller can set the handler on an existing fragment without any provider. The
   * fragment field cannot be private, because this same-package assignment has to compile.
   */
  public static void injectMoEngageEventHandler(VerifyEmailFragment instance,
      EngageEventHandler moEngageEventHandler) {
    instance.moEngageEventHandler = moEngageEventHandler;
  }
}
