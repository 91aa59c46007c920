/*
 * Builds a GetTestAndPanelByRiskAreaUseCase in two steps. The repository is passed to the
 * constructor, and the exception handler is then injected through the FlowUseCase member injector.
 * Each get() call reads both providers and returns a new instance.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link GetTestAndPanelByRiskAreaUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestAndPanelByRiskAreaUseCase_Factory implements Factory<GetTestAndPanelByRiskAreaUseCase> {
  // Source of the repository given to the constructor, read per get().
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  // Used after construction, because the handler is a FlowUseCase member and not a constructor
  // argument.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByRiskAreaUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelByRiskAreaUseCase get() {
    // Construction precedes injection because the handler can only be set on an object that
    // already exists.
    GetTestAndPanelByRiskAreaUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestAndPanelByRiskAreaUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByRiskAreaUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Takes only the repository, so the handler has to come from a later member-injection step.
  public static GetTestAndPanelByRiskAreaUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository) {
    return new GetTestAndPanelByRiskAreaUseCase(testAndPanelRepository);
  }
}
