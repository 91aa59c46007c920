/*
 * Assembles GetLabTestItemUseCase objects from a lab test repository, not the health assessment
 * repository the neighbouring use cases take, and then adds an exception handler through the
 * CoroutineUseCase helper. get looks up both providers each time it is called.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLabTestItemUseCase_Factory implements Factory<GetLabTestItemUseCase> {
  private final Provider<LabTestRepository> labTestRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLabTestItemUseCase_Factory(Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.labTestRepositoryProvider = labTestRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLabTestItemUseCase get() {
    // The only constructor argument is the lab test repository.
    GetLabTestItemUseCase instance = newInstance(labTestRepositoryProvider.get());
    // After construction the handler is injected, just as the members injector does.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetLabTestItemUseCase_Factory create(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLabTestItemUseCase_Factory(labTestRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case without a handler, so one must be injected separately.
   */
  public static GetLabTestItemUseCase newInstance(LabTestRepository labTestRepository) {
    return new GetLabTestItemUseCase(labTestRepository);
  }
}
