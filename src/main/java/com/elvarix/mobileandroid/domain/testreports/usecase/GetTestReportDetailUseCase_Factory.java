/*
 * Supplies GetTestReportDetailUseCase objects. get() obtains one TestReportsRepository, constructs
 * the use case with it, and then sets the exception handler through FlowUseCase_MembersInjector.
 * The two providers are stored at construction and are read only inside get().
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTestReportDetailUseCase_Factory implements Factory<GetTestReportDetailUseCase> {
  private final Provider<TestReportsRepository> testReportsRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestReportDetailUseCase_Factory(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testReportsRepositoryProvider = testReportsRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestReportDetailUseCase get() {
    // The repository provider is consulted on every get(), so each call builds a separate use case
    // object.
    GetTestReportDetailUseCase instance = newInstance(testReportsRepositoryProvider.get());
    // Must run after newInstance, since it assigns a field on the new object. Without it, the use
    // case has no exception handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestReportDetailUseCase_Factory create(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestReportDetailUseCase_Factory(testReportsRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Passes only the repository to the constructor; the exception handler is added later by field
   * injection.
   */
  public static GetTestReportDetailUseCase newInstance(TestReportsRepository testReportsRepository) {
    return new GetTestReportDetailUseCase(testReportsRepository);
  }
}
