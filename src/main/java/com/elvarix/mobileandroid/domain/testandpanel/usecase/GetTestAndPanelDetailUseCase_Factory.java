/*
 * Builds a GetTestAndPanelDetailUseCase in two steps. The repository goes in through the
 * constructor, and the exception handler is then set through the FlowUseCase member injector.
 * Every get() reads both providers and produces a new instance.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link GetTestAndPanelDetailUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestAndPanelDetailUseCase_Factory implements Factory<GetTestAndPanelDetailUseCase> {
  // Gives the constructor's repository argument, fetched on each get().
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  // Applied only after construction, because the handler is a FlowUseCase member rather than a
  // constructor parameter.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelDetailUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelDetailUseCase get() {
    // The object is built first so that the member injector has an instance to set the handler on.
    GetTestAndPanelDetailUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestAndPanelDetailUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelDetailUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Passes only the repository, leaving the handler for the member-injection step.
  public static GetTestAndPanelDetailUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository) {
    return new GetTestAndPanelDetailUseCase(testAndPanelRepository);
  }
}
