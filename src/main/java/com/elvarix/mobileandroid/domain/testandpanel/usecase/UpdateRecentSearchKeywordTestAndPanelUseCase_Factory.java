/*
 * Creates UpdateRecentSearchKeywordTestAndPanelUseCase for Dagger as a Factory. Unlike the search
 * and plain test-and-panel factories, it takes no dispatcher. Its get call requests only a
 * repository, constructs the use case with it, then sets ElvarixHandleException through the shared
 * CoroutineUseCase setter before returning it.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRecentSearchKeywordTestAndPanelUseCase_Factory implements Factory<UpdateRecentSearchKeywordTestAndPanelUseCase> {
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateRecentSearchKeywordTestAndPanelUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public UpdateRecentSearchKeywordTestAndPanelUseCase get() {
    // One repository is requested per get call and passed as the only constructor argument.
    UpdateRecentSearchKeywordTestAndPanelUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    // This step is required because the constructor does not receive the handler, and skipping it
    // would return an instance without ElvarixHandleException set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Only stores the two providers, and neither is asked for a value until get runs.
   */
  public static UpdateRecentSearchKeywordTestAndPanelUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateRecentSearchKeywordTestAndPanelUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Supplies only the repository. The caller must set ElvarixHandleException.
   */
  public static UpdateRecentSearchKeywordTestAndPanelUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository) {
    return new UpdateRecentSearchKeywordTestAndPanelUseCase(testAndPanelRepository);
  }
}
