/*
 * Supplies AddNewTestReportIdsUseCase objects to Dagger. Each get() call asks two providers for a
 * TestReportsRepository and a ProfileRepository and builds the use case from them through
 * newInstance. It then sets the use case's exception handler through FlowUseCase_MembersInjector
 * before returning it. The constructor and create only store the three providers; none of them is
 * called until get() runs.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewTestReportIdsUseCase_Factory implements Factory<AddNewTestReportIdsUseCase> {
  private final Provider<TestReportsRepository> testReportsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public AddNewTestReportIdsUseCase_Factory(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testReportsRepositoryProvider = testReportsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public AddNewTestReportIdsUseCase get() {
    // Each provider is queried once per get(). Whether repeated calls hand back the same
    // repository objects depends on each provider's scope, not on this class.
    AddNewTestReportIdsUseCase instance = newInstance(testReportsRepositoryProvider.get(), profileRepositoryProvider.get());
    // Field injection needs the built object, so it must come after newInstance. An instance that
    // skips this step is returned without its exception handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static AddNewTestReportIdsUseCase_Factory create(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new AddNewTestReportIdsUseCase_Factory(testReportsRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case from its two constructor arguments only. The exception handler is not a
   * constructor argument, so an object made here has no handler until it is injected separately.
   */
  public static AddNewTestReportIdsUseCase newInstance(TestReportsRepository testReportsRepository,
      ProfileRepository profileRepository) {
    return new AddNewTestReportIdsUseCase(testReportsRepository, profileRepository);
  }
}
