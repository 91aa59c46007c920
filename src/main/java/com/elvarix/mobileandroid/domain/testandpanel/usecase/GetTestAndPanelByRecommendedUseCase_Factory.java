/*
 * Builds a GetTestAndPanelByRecommendedUseCase in two steps. The repository goes in through the
 * constructor, and the exception handler is then set through the FlowUseCase member injector. Each
 * get() reads both providers and returns a new instance, with no caching inside this factory.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link GetTestAndPanelByRecommendedUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestAndPanelByRecommendedUseCase_Factory implements Factory<GetTestAndPanelByRecommendedUseCase> {
  // Provides the single constructor argument, fetched on every get().
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  // Applied after construction, since the handler lives as a FlowUseCase member and is not a
  // constructor parameter.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByRecommendedUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelByRecommendedUseCase get() {
    // The instance must exist before injection, so construction comes first and the handler is set
    // second.
    GetTestAndPanelByRecommendedUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestAndPanelByRecommendedUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByRecommendedUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Receives only the repository, so the handler remains unset until FlowUseCase member injection
  // runs on the result.
  public static GetTestAndPanelByRecommendedUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository) {
    return new GetTestAndPanelByRecommendedUseCase(testAndPanelRepository);
  }
}
