/*
 * Builds GetRecommendedCategoryUseCase objects for Dagger in two steps: get() takes a
 * TestAndPanelRepository from its provider and passes it to the constructor through newInstance.
 * It then gives the new object an ElvarixHandleException from the second provider, using
 * FlowUseCase_MembersInjector. Both providers are kept for the factory's lifetime and are asked
 * again on every get() call.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendedCategoryUseCase_Factory implements Factory<GetRecommendedCategoryUseCase> {
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecommendedCategoryUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetRecommendedCategoryUseCase get() {
    // The constructor has to run before member injection because the handler is set on an object
    // that already exists; without the next line the use case would have no handler.
    GetRecommendedCategoryUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetRecommendedCategoryUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecommendedCategoryUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This only runs the constructor and does not inject the handler, so a caller that uses it
   * directly must inject the handler itself, as get() does.
   */
  public static GetRecommendedCategoryUseCase newInstance(TestAndPanelRepository testAndPanelRepository) {
    return new GetRecommendedCategoryUseCase(testAndPanelRepository);
  }
}
