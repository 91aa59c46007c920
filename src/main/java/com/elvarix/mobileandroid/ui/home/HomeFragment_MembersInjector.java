/*
 * Fills a HomeFragment's injectable fields from two Dagger providers. Each injectMembers call
 * takes one value from each provider: the credential-clearing use case is handed to the base
 * fragment's injector, and the engage handler is set directly. The static create and
 * injectEngageHandler methods let a component build or use it without a prior instance.
 */
package com.elvarix.mobileandroid.ui.home;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> engageHandlerProvider;

  public HomeFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.engageHandlerProvider = engageHandlerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    return new HomeFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, engageHandlerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The superclass field is set through BaseFragment_MembersInjector, which owns that field's
    // assignment.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectEngageHandler(instance, engageHandlerProvider.get());
  }

  /**
   * Writes the field directly, so engageHandler must stay non-private and visible within this
   * package.
   */
  public static void injectEngageHandler(HomeFragment instance, EngageEventHandler engageHandler) {
    instance.engageHandler = engageHandler;
  }
}
