/*
 * Supplies GetTestReportURLUseCase objects. Each get() call obtains a TestReportsRepository,
 * builds the use case with newInstance, and then injects its exception handler via
 * FlowUseCase_MembersInjector. Constructing the factory calls no provider.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTestReportURLUseCase_Factory implements Factory<GetTestReportURLUseCase> {
  private final Provider<TestReportsRepository> testReportsRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestReportURLUseCase_Factory(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testReportsRepositoryProvider = testReportsRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestReportURLUseCase get() {
    // One repository lookup happens per get(); the provider's scope decides whether it is a shared
    // instance.
    GetTestReportURLUseCase instance = newInstance(testReportsRepositoryProvider.get());
    // Field injection depends on the constructed object, so it runs second. Skipping it would
    // return the use case without its handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestReportURLUseCase_Factory create(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestReportURLUseCase_Factory(testReportsRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor injection covers only the repository. The handler field stays unset until
   * FlowUseCase_MembersInjector writes it.
   */
  public static GetTestReportURLUseCase newInstance(TestReportsRepository testReportsRepository) {
    return new GetTestReportURLUseCase(testReportsRepository);
  }
}
