/*
 * Fills the v2 summary fragment's injected fields from two providers. The credential-clearing use
 * case goes through the base fragment's static setter first, then the engage handler is written on
 * the fragment. Values are fetched when injection runs, not when the injector is created.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationSummaryFragment_MembersInjector implements MembersInjector<ConsultationSummaryFragment> {
  /**
   * Kept as a provider, so the use case is resolved only during injectMembers.
   */
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> engageHandlerProvider;

  public ConsultationSummaryFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.engageHandlerProvider = engageHandlerProvider;
  }

  public static MembersInjector<ConsultationSummaryFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    return new ConsultationSummaryFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, engageHandlerProvider);
  }

  @Override
  public void injectMembers(ConsultationSummaryFragment instance) {
    // The base-class field is written before the subclass field. Both providers are queried on
    // every call, so repeated injection refetches and overwrites both fields.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectEngageHandler(instance, engageHandlerProvider.get());
  }

  /**
   * Static, so other injection code can call it without an injector instance. It writes the
   * non-private field directly and does not reject null.
   */
  public static void injectEngageHandler(ConsultationSummaryFragment instance,
      EngageEventHandler engageHandler) {
    instance.engageHandler = engageHandler;
  }
}
