/*
 * Supplies GetFileSizeUseCase objects. get() obtains a TestReportsRepository, builds the use case
 * with it, and then writes its exception handler. Unlike the other use cases in this package, this
 * handler goes through CoroutineUseCase_MembersInjector rather than the FlowUseCase injector.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFileSizeUseCase_Factory implements Factory<GetFileSizeUseCase> {
  private final Provider<TestReportsRepository> testReportsRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFileSizeUseCase_Factory(Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testReportsRepositoryProvider = testReportsRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetFileSizeUseCase get() {
    GetFileSizeUseCase instance = newInstance(testReportsRepositoryProvider.get());
    // Must follow newInstance, because it writes into the object that newInstance returns. Without
    // it, the use case is handed out with no exception handler set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetFileSizeUseCase_Factory create(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFileSizeUseCase_Factory(testReportsRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes the repository alone; the exception handler is injected separately after construction.
   */
  public static GetFileSizeUseCase newInstance(TestReportsRepository testReportsRepository) {
    return new GetFileSizeUseCase(testReportsRepository);
  }
}
