/*
 * Builds UpdateConsultationDetailsUseCase objects for Dagger. The constructor receives a
 * ConsultationRepository from the first provider, and the handler from the second provider is
 * stored afterwards through the shared FlowUseCase setter. create and the constructor only hold
 * the providers. get performs both lookups on each call and returns a newly constructed object.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConsultationDetailsUseCase_Factory implements Factory<UpdateConsultationDetailsUseCase> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateConsultationDetailsUseCase_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdateConsultationDetailsUseCase get() {
    // The constructor runs first, so elvarixHandleException is still null there and must not be
    // read during construction.
    UpdateConsultationDetailsUseCase instance = newInstance(consultationRepositoryProvider.get());
    // This is the step that makes the handler usable; objects made through newInstance alone never
    // reach it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateConsultationDetailsUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateConsultationDetailsUseCase_Factory(consultationRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the object without its handler; only get, or a separate injector call, sets that field.
   */
  public static UpdateConsultationDetailsUseCase newInstance(
      ConsultationRepository consultationRepository) {
    return new UpdateConsultationDetailsUseCase(consultationRepository);
  }
}
