/*
 * Fills the injected fields of a ConsultationHomeFragment. injectMembers takes one value from each
 * of two providers, hands the credential-memory use case to the base fragment's injector, and sets
 * the engage event handler field directly. The base-class field is set first, then the subclass
 * field.
 */
package com.elvarix.mobileandroid.ui.consultation.home;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationHomeFragment_MembersInjector implements MembersInjector<ConsultationHomeFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> engageHandlerProvider;

  public ConsultationHomeFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.engageHandlerProvider = engageHandlerProvider;
  }

  public static MembersInjector<ConsultationHomeFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    return new ConsultationHomeFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, engageHandlerProvider);
  }

  @Override
  public void injectMembers(ConsultationHomeFragment instance) {
    // This delegates to BaseFragment_MembersInjector because that field belongs to the base
    // fragment class, not to ConsultationHomeFragment.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectEngageHandler(instance, engageHandlerProvider.get());
  }

  /**
   * It is public and static so other injection code can set the field without a MembersInjector
   * instance. It writes whatever it is given, with no null check.
   */
  public static void injectEngageHandler(ConsultationHomeFragment instance,
      EngageEventHandler engageHandler) {
    instance.engageHandler = engageHandler;
  }
}
