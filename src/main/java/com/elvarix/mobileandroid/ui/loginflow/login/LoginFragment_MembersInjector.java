/*
 * Fills a LoginFragment's injected fields from two providers that are stored at construction and
 * read only when injectMembers runs. The credential-memory use case is set through BaseFragment's
 * injector, and the event handler is written straight into the fragment's own field.
 */
package com.elvarix.mobileandroid.ui.loginflow.login;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public LoginFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new LoginFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, moEngageEventHandlerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The inherited field is set through BaseFragment_MembersInjector, which reuses the parent
    // class's injection instead of writing that field here.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance,
        clearCredentialMemoryUseCaseProvider.get());
    injectMoEngageEventHandler(instance, moEngageEventHandlerProvider.get());
  }

  public static void injectMoEngageEventHandler(LoginFragment instance,
      EngageEventHandler moEngageEventHandler) {
    // Plain field write, so moEngageEventHandler must be visible to this class and must not be
    // private.
    instance.moEngageEventHandler = moEngageEventHandler;
  }
}
