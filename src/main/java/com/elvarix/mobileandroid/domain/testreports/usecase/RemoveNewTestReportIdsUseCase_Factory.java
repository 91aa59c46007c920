/*
 * Builds RemoveNewTestReportIdsUseCase objects for Dagger from three providers. get() fetches a
 * TestReportsRepository and a ProfileRepository, in that order, and passes both to the constructor
 * through newInstance. It then injects an ElvarixHandleException into the new object with
 * FlowUseCase_MembersInjector. The factory keeps the providers as given and asks each of them once
 * on every get() call.
 */
package com.elvarix.mobileandroid.domain.testreports.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveNewTestReportIdsUseCase_Factory implements Factory<RemoveNewTestReportIdsUseCase> {
  private final Provider<TestReportsRepository> testReportsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public RemoveNewTestReportIdsUseCase_Factory(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testReportsRepositoryProvider = testReportsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public RemoveNewTestReportIdsUseCase get() {
    // Both repositories are fetched before construction, in the order the constructor declares its
    // parameters.
    RemoveNewTestReportIdsUseCase instance = newInstance(testReportsRepositoryProvider.get(), profileRepositoryProvider.get());
    // Member injection runs only after the constructor has produced the object; leaving this step
    // out would return a use case without its handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor, and the providers must be passed in the same order:
   * test reports repository, profile repository, then handler.
   */
  public static RemoveNewTestReportIdsUseCase_Factory create(
      Provider<TestReportsRepository> testReportsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new RemoveNewTestReportIdsUseCase_Factory(testReportsRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructs the use case with both repositories but does not inject the handler; direct callers
   * must inject it afterwards, as get() does.
   */
  public static RemoveNewTestReportIdsUseCase newInstance(TestReportsRepository testReportsRepository,
      ProfileRepository profileRepository) {
    return new RemoveNewTestReportIdsUseCase(testReportsRepository, profileRepository);
  }
}
