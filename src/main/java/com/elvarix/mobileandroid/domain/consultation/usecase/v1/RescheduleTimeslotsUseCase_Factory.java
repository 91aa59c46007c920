/*
 * Supplies RescheduleTimeslotsUseCase objects for Dagger in two steps. First newInstance builds
 * the object from a ConsultationRepository taken from its provider. Then the shared FlowUseCase
 * setter fills in the handler. Both providers are fixed when the factory is built, either by the
 * constructor or by create. Each get call repeats both lookups and returns a fresh object.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleTimeslotsUseCase_Factory implements Factory<RescheduleTimeslotsUseCase> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RescheduleTimeslotsUseCase_Factory(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RescheduleTimeslotsUseCase get() {
    // The repository is fetched and used only as a constructor argument; the handler is not
    // available yet at this step.
    RescheduleTimeslotsUseCase instance = newInstance(consultationRepositoryProvider.get());
    // Without this line the returned object would keep a null handler, as it does when newInstance
    // is called on its own.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static RescheduleTimeslotsUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RescheduleTimeslotsUseCase_Factory(consultationRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Performs the constructor step only; it takes no handler parameter.
   */
  public static RescheduleTimeslotsUseCase newInstance(ConsultationRepository consultationRepository
      ) {
    return new RescheduleTimeslotsUseCase(consultationRepository);
  }
}
