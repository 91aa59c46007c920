/*
 * Supplies GetNewTestReportIdsByPatientIdUseCase objects to Dagger. get() pulls a test-reports
 * repository and a profile repository from their providers, builds the use case from them via
 * newInstance, and then sets its exception handler through FlowUseCase_MembersInjector. Only get()
 * calls the providers; create and the constructor just keep them for later calls.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewTestReportIdsByPatientIdUseCase_Factory implements Factory<GetNewTestReportIdsByPatientIdUseCase> {
  private final Provider<TestReportsRepository> testReportsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetNewTestReportIdsByPatientIdUseCase_Factory(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testReportsRepositoryProvider = testReportsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetNewTestReportIdsByPatientIdUseCase get() {
    // The argument order is fixed by newInstance: the test-reports repository comes first and the
    // profile repository second. Both are fetched fresh from their providers on each get().
    GetNewTestReportIdsByPatientIdUseCase instance = newInstance(testReportsRepositoryProvider.get(), profileRepositoryProvider.get());
    // Comes after construction because it needs the instance. Dropping it would return a use case
    // whose exception handler was never set.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetNewTestReportIdsByPatientIdUseCase_Factory create(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetNewTestReportIdsByPatientIdUseCase_Factory(testReportsRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case from the two repositories without touching the exception handler. A caller
   * that uses this directly must set the handler itself, for example through the matching
   * MembersInjector.
   */
  public static GetNewTestReportIdsByPatientIdUseCase newInstance(
      TestReportsRepository testReportsRepository, ProfileRepository profileRepository) {
    return new GetNewTestReportIdsByPatientIdUseCase(testReportsRepository, profileRepository);
  }
}
