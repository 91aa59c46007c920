/*
 * Builds GetConsultationDoctorListUseCase objects for Dagger in two steps. get() first constructs
 * one through newInstance, using a ConsultationV2Repository from the first provider. It then
 * passes the object, with an ElvarixHandleException from the second provider, to
 * FlowUseCase_MembersInjector. Callers obtain the factory through create and call get for each
 * instance they need.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConsultationDoctorListUseCase_Factory implements Factory<GetConsultationDoctorListUseCase> {
  private final Provider<ConsultationV2Repository> consultationV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetConsultationDoctorListUseCase_Factory(
      Provider<ConsultationV2Repository> consultationV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationV2RepositoryProvider = consultationV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * The member step works on an object that already exists, so construction has to come first.
   * Each call reads both providers again and returns a new use-case object.
   */
  @Override
  public GetConsultationDoctorListUseCase get() {
    GetConsultationDoctorListUseCase instance = newInstance(consultationV2RepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetConsultationDoctorListUseCase_Factory create(
      Provider<ConsultationV2Repository> consultationV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetConsultationDoctorListUseCase_Factory(consultationV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs only the constructor, so an object made here has its repository but lacks the
   * ElvarixHandleException until members injection is applied.
   */
  public static GetConsultationDoctorListUseCase newInstance(
      ConsultationV2Repository consultationV2Repository) {
    return new GetConsultationDoctorListUseCase(consultationV2Repository);
  }
}
