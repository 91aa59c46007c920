/*
 * Creates GetDoctorDetailsUseCase objects for Dagger. get takes a ConsultationRepository from its
 * provider, constructs the use case through newInstance, and then sets the inherited handler with
 * FlowUseCase_MembersInjector before returning it. The providers are only stored when the factory
 * is built and are queried inside get, so each get call yields a separate object.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDoctorDetailsUseCase_Factory implements Factory<GetDoctorDetailsUseCase> {
  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorDetailsUseCase_Factory(Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetDoctorDetailsUseCase get() {
    // Construction comes first because the setter on the next line needs the object created here.
    GetDoctorDetailsUseCase instance = newInstance(consultationRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetDoctorDetailsUseCase_Factory create(
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorDetailsUseCase_Factory(consultationRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Leaves the handler unset. Pair this with injectElvarixHandleException whenever it is called
   * outside get.
   */
  public static GetDoctorDetailsUseCase newInstance(ConsultationRepository consultationRepository) {
    return new GetDoctorDetailsUseCase(consultationRepository);
  }
}
