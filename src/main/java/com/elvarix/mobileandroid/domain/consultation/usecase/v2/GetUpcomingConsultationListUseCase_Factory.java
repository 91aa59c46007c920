/*
 * Creates GetUpcomingConsultationListUseCase objects for Dagger. get() builds the object through
 * newInstance with a ConsultationV2Repository. It then passes the object and an
 * ElvarixHandleException to FlowUseCase_MembersInjector, so both dependencies are in place before
 * the object is returned. create is the static way to wrap the two providers.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpcomingConsultationListUseCase_Factory implements Factory<GetUpcomingConsultationListUseCase> {
  private final Provider<ConsultationV2Repository> consultationV2RepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetUpcomingConsultationListUseCase_Factory(
      Provider<ConsultationV2Repository> consultationV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationV2RepositoryProvider = consultationV2RepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Construction must come before member injection, because the injector needs the finished
   * object. Each call queries both providers and returns a separate instance.
   */
  @Override
  public GetUpcomingConsultationListUseCase get() {
    GetUpcomingConsultationListUseCase instance = newInstance(consultationV2RepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetUpcomingConsultationListUseCase_Factory create(
      Provider<ConsultationV2Repository> consultationV2RepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetUpcomingConsultationListUseCase_Factory(consultationV2RepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Calls only the constructor. Code that uses this directly gets an object without the
   * ElvarixHandleException member set.
   */
  public static GetUpcomingConsultationListUseCase newInstance(
      ConsultationV2Repository consultationV2Repository) {
    return new GetUpcomingConsultationListUseCase(consultationV2Repository);
  }
}
