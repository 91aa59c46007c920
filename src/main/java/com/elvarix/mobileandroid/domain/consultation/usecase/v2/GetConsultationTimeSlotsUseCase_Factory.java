/*
 * Builds GetConsultationTimeSlotsUseCase objects for Dagger from three providers. A
 * ConsultationV2Repository and a CoroutineDispatcher go into the constructor through newInstance.
 * The new object is then handed, with an ElvarixHandleException, to FlowUseCase_MembersInjector.
 * create wraps the providers, and get runs both steps on every request.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v2;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetConsultationTimeSlotsUseCase_Factory implements Factory<GetConsultationTimeSlotsUseCase> {
  private final Provider<ConsultationV2Repository> consultationV2RepositoryProvider;

  /**
   * Holds the dispatcher passed as the constructor's second argument. Which dispatcher arrives
   * depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetConsultationTimeSlotsUseCase_Factory(
      Provider<ConsultationV2Repository> consultationV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.consultationV2RepositoryProvider = consultationV2RepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Each call pulls one value from each of the three providers and yields a new instance. The
   * handler is attached only after the constructor returns, so the constructor body cannot rely on
   * it.
   */
  @Override
  public GetConsultationTimeSlotsUseCase get() {
    GetConsultationTimeSlotsUseCase instance = newInstance(consultationV2RepositoryProvider.get(), ioDispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetConsultationTimeSlotsUseCase_Factory create(
      Provider<ConsultationV2Repository> consultationV2RepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetConsultationTimeSlotsUseCase_Factory(consultationV2RepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Follows the constructor-only path. The returned object holds the repository and dispatcher but
   * no ElvarixHandleException until members injection runs on it.
   */
  public static GetConsultationTimeSlotsUseCase newInstance(
      ConsultationV2Repository consultationV2Repository, CoroutineDispatcher ioDispatcher) {
    return new GetConsultationTimeSlotsUseCase(consultationV2Repository, ioDispatcher);
  }
}
