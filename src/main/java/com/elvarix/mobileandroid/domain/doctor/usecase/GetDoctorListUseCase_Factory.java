/*
 * Builds a GetDoctorListUseCase on each get() call. It first constructs the use case with a
 * DoctorRepository taken from its provider. It then passes an ElvarixHandleException from the
 * second provider to FlowUseCase_MembersInjector. Both providers are fixed when the factory is
 * created and are read again on every call.
 */
package com.elvarix.mobileandroid.domain.doctor.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDoctorListUseCase_Factory implements Factory<GetDoctorListUseCase> {
  private final Provider<DoctorRepository> doctorRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDoctorListUseCase_Factory(Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.doctorRepositoryProvider = doctorRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetDoctorListUseCase get() {
    // The repository goes in through the constructor, but the handler is passed only after the
    // object exists, so the constructor cannot rely on it.
    GetDoctorListUseCase instance = newInstance(doctorRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetDoctorListUseCase_Factory create(Provider<DoctorRepository> doctorRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDoctorListUseCase_Factory(doctorRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips the handler step entirely, so a caller using this directly must supply the handler
   * afterwards.
   */
  public static GetDoctorListUseCase newInstance(DoctorRepository doctorRepository) {
    return new GetDoctorListUseCase(doctorRepository);
  }
}
