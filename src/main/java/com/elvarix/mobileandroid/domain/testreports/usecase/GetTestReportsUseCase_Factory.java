/*
 * Supplies GetTestReportsUseCase objects to Dagger. get() takes a TestReportsRepository from its
 * provider, builds the use case via newInstance, and then sets the exception handler through
 * FlowUseCase_MembersInjector. Both providers stay unused until get() is called.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTestReportsUseCase_Factory implements Factory<GetTestReportsUseCase> {
  private final Provider<TestReportsRepository> testReportsRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestReportsUseCase_Factory(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testReportsRepositoryProvider = testReportsRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestReportsUseCase get() {
    // A new use case object is built on every get(); this factory caches nothing itself.
    GetTestReportsUseCase instance = newInstance(testReportsRepositoryProvider.get());
    // Runs after construction because it writes into the returned object. If removed, the use case
    // would be returned with no exception handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestReportsUseCase_Factory create(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestReportsUseCase_Factory(testReportsRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Supplies the repository only. Callers using this directly get an instance whose handler is
   * still unset.
   */
  public static GetTestReportsUseCase newInstance(TestReportsRepository testReportsRepository) {
    return new GetTestReportsUseCase(testReportsRepository);
  }
}
