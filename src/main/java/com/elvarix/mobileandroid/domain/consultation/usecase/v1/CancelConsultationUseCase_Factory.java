/*
 * Builds CancelConsultationUseCase objects for Dagger in two steps. First it constructs one with a
 * ConsultationRepository from its provider, then it sets the inherited handler field through
 * FlowUseCase_MembersInjector. create only stores the two providers. get runs both steps on every
 * call, so each call returns a new object. newInstance runs only the first step.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelConsultationUseCase_Factory implements Factory<CancelConsultationUseCase> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CancelConsultationUseCase_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public CancelConsultationUseCase get() {
    // The constructor runs first, so elvarixHandleException is still null inside it and must not be
    // used there.
    CancelConsultationUseCase instance = newInstance(consultationRepositoryProvider.get());
    // This is the same static setter that CancelConsultationUseCase_MembersInjector calls, so the
    // factory path and the injector path leave the handler field in the same state.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CancelConsultationUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CancelConsultationUseCase_Factory(consultationRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * The object returned here has no handler yet. Code other than get must inject one before the
   * use case relies on it.
   */
  public static CancelConsultationUseCase newInstance(ConsultationRepository consultationRepository) {
    return new CancelConsultationUseCase(consultationRepository);
  }
}
