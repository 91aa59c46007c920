/*
 * Fills the injected fields of a CreateAccountNewFragment from two providers that are fixed at
 * construction. Each call to injectMembers takes a value from each provider. It passes the
 * credential-clearing use case to the base-fragment injector and assigns the event handler through
 * this class's static helper. Other code can also call that helper on its own to set only the
 * handler.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountNewFragment_MembersInjector implements MembersInjector<CreateAccountNewFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  public CreateAccountNewFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  public static MembersInjector<CreateAccountNewFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new CreateAccountNewFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, moEngageEventHandlerProvider);
  }

  @Override
  public void injectMembers(CreateAccountNewFragment instance) {
    // This field is declared on the base fragment, so the base injector's static helper sets it.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectMoEngageEventHandler(instance, moEngageEventHandlerProvider.get());
  }

  public static void injectMoEngageEventHandler(CreateAccountNewFragment instance,
      EngageEventHandler moEngageEventHandler) {
    // Writes the fragment field directly, so the field must be visible within this package. A null
    // handler is stored unchanged.
    instance.moEngageEventHandler = moEngageEventHandler;
  }
}
