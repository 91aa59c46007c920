/*
 * Builds UpdateConsultationDetailsUseCase objects for Dagger. get() takes a ConsultationRepository
 * from the first provider and passes it to the constructor through newInstance. It then takes an
 * ElvarixHandleException from the second provider and hands it, with the new object, to
 * FlowUseCase_MembersInjector. Both providers are fixed at construction and read again on every
 * get(), so each call yields a separate use case object.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase;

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

  /**
   * Construction must come before member injection, because the injector needs a finished object
   * to work on. Neither provider result is checked here, so whatever the providers return is
   * passed on as is.
   */
  @Override
  public UpdateConsultationDetailsUseCase get() {
    UpdateConsultationDetailsUseCase instance = newInstance(consultationRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static UpdateConsultationDetailsUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateConsultationDetailsUseCase_Factory(consultationRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a factory.
   * It skips the handler step that get() performs afterwards.
   */
  public static UpdateConsultationDetailsUseCase newInstance(
      ConsultationRepository consultationRepository) {
    return new UpdateConsultationDetailsUseCase(consultationRepository);
  }
}
