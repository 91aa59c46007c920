/*
 * Produces GetDoctorSpecializationListUseCase objects for Dagger in two steps. First, newInstance
 * passes a MedicalExpertRepository from its provider into the constructor. Then
 * FlowUseCase_MembersInjector sets the ElvarixHandleException member on the new object. The
 * providers are stored once in final fields, and each get() call reads both again, so every call
 * creates a distinct use case.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDoctorSpecializationListUseCase_Factory implements Factory<GetDoctorSpecializationListUseCase> {
  private final Provider<MedicalExpertRepository> medicalExpertRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorSpecializationListUseCase_Factory(
      Provider<MedicalExpertRepository> medicalExpertRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.medicalExpertRepositoryProvider = medicalExpertRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetDoctorSpecializationListUseCase get() {
    // Constructor injection happens before member injection, because the handler setter needs the
    // finished object to write into.
    GetDoctorSpecializationListUseCase instance = newInstance(medicalExpertRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetDoctorSpecializationListUseCase_Factory create(
      Provider<MedicalExpertRepository> medicalExpertRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorSpecializationListUseCase_Factory(medicalExpertRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * A plain constructor call with no member injection. Callers that use this directly get an
   * object whose handler is not yet set, unlike the result of get().
   */
  public static GetDoctorSpecializationListUseCase newInstance(
      MedicalExpertRepository medicalExpertRepository) {
    return new GetDoctorSpecializationListUseCase(medicalExpertRepository);
  }
}
