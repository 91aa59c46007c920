/*
 * Fills the two injected fields of an already created ConsultationBookingFragment. The
 * credential-clearing use case is declared on the base fragment and is set through
 * BaseFragment_MembersInjector. The engage event handler is set directly on the fragment.
 * Providers are captured once, and each injectMembers call queries each of them again.
 */
package com.elvarix.mobileandroid.ui.consultation.booking;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationBookingFragment_MembersInjector implements MembersInjector<ConsultationBookingFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> engageHandlerProvider;

  public ConsultationBookingFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.engageHandlerProvider = engageHandlerProvider;
  }

  public static MembersInjector<ConsultationBookingFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    return new ConsultationBookingFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, engageHandlerProvider);
  }

  @Override
  public void injectMembers(ConsultationBookingFragment instance) {
    // The base-class field is set before the fragment's own field, in the same order as the class
    // hierarchy.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectEngageHandler(instance, engageHandlerProvider.get());
  }

  public static void injectEngageHandler(ConsultationBookingFragment instance,
      EngageEventHandler engageHandler) {
    // Assigns the field directly, so engageHandler must not be private and must be reachable from
    // this package. The value is stored without any null check.
    instance.engageHandler = engageHandler;
  }
}
