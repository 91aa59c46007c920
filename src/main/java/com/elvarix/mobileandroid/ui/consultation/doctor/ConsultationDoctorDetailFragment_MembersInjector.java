/*
 * Fills the injected fields of a ConsultationDoctorDetailFragment from two Dagger providers. The
 * constructor and create only store the providers. Each injectMembers call takes one value from
 * each provider. It writes the credential-clearing use case through the base fragment's injector,
 * then sets engageHandler directly.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor;

import com.elvarix.mobileandroid.core.base.BaseFragment_MembersInjector;
import com.elvarix.mobileandroid.domain.login.usecase.ClearCredentialMemoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultationDoctorDetailFragment_MembersInjector implements MembersInjector<ConsultationDoctorDetailFragment> {
  private final Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider;

  private final Provider<EngageEventHandler> engageHandlerProvider;

  public ConsultationDoctorDetailFragment_MembersInjector(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    this.clearCredentialMemoryUseCaseProvider = clearCredentialMemoryUseCaseProvider;
    this.engageHandlerProvider = engageHandlerProvider;
  }

  public static MembersInjector<ConsultationDoctorDetailFragment> create(
      Provider<ClearCredentialMemoryUseCase> clearCredentialMemoryUseCaseProvider,
      Provider<EngageEventHandler> engageHandlerProvider) {
    return new ConsultationDoctorDetailFragment_MembersInjector(clearCredentialMemoryUseCaseProvider, engageHandlerProvider);
  }

  @Override
  public void injectMembers(ConsultationDoctorDetailFragment instance) {
    // The base-class field is set first, then the subclass field. Each call asks both providers
    // again, so the providers' scope decides whether fragments share instances.
    BaseFragment_MembersInjector.injectClearCredentialMemoryUseCase(instance, clearCredentialMemoryUseCaseProvider.get());
    injectEngageHandler(instance, engageHandlerProvider.get());
  }

  /**
   * This is static, so other code can set just this field without the providers. It assigns the
   * field directly, so engageHandler must stay visible within this package.
   */
  public static void injectEngageHandler(ConsultationDoctorDetailFragment instance,
      EngageEventHandler engageHandler) {
    instance.engageHandler = engageHandler;
  }
}
