/*
 * Builds GetDoctorProfileUseCase objects for Dagger. A DoctorRepository from one provider goes
 * into the constructor, and an ElvarixHandleException from the other is then set as a member
 * through FlowUseCase_MembersInjector. Both providers are queried afresh inside each get() call
 * rather than once up front.
 */
package com.elvarix.mobileandroid.domain.medicalexpert.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDoctorProfileUseCase_Factory implements Factory<GetDoctorProfileUseCase> {
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorProfileUseCase_Factory(Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetDoctorProfileUseCase get() {
    // Order matters: newInstance creates the object, and only afterwards can the shared member
    // setter reach it.
    GetDoctorProfileUseCase instance = newInstance(doctorRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetDoctorProfileUseCase_Factory create(
      Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorProfileUseCase_Factory(doctorRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs the constructor alone with the given repository and skips member injection, so the
   * handler stays unset on the returned object.
   */
  public static GetDoctorProfileUseCase newInstance(DoctorRepository doctorRepository) {
    return new GetDoctorProfileUseCase(doctorRepository);
  }
}
