/*
 * Creates ReserveTimeslotsListUseCase instances for Dagger. It reads a ConsultationRepository from
 * one provider to construct the object, then reads an ElvarixHandleException from the other and
 * stores it through FlowUseCase_MembersInjector. Only get queries the providers. Each call
 * constructs a new object, and the handler is set before the object leaves get.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveTimeslotsListUseCase_Factory implements Factory<ReserveTimeslotsListUseCase> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ReserveTimeslotsListUseCase_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public ReserveTimeslotsListUseCase get() {
    // The object must exist before the handler can be written, which fixes the order of these two
    // lines.
    ReserveTimeslotsListUseCase instance = newInstance(consultationRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static ReserveTimeslotsListUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ReserveTimeslotsListUseCase_Factory(consultationRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object whose handler field is still unset. Callers outside get must set it
   * themselves through FlowUseCase_MembersInjector.
   */
  public static ReserveTimeslotsListUseCase newInstance(
      ConsultationRepository consultationRepository) {
    return new ReserveTimeslotsListUseCase(consultationRepository);
  }
}
