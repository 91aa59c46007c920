/*
 * Builds a GetTestAndPanelByHabitUseCase in two steps. The repository is passed to the
 * constructor, and the exception handler is then injected through the FlowUseCase member injector.
 * Every get() call reads both providers and yields a new instance.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link GetTestAndPanelByHabitUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestAndPanelByHabitUseCase_Factory implements Factory<GetTestAndPanelByHabitUseCase> {
  // Source of the constructor's repository argument, read once per get().
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  // Used only after construction, because the handler is a FlowUseCase member rather than a
  // constructor parameter.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByHabitUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelByHabitUseCase get() {
    // Build before injecting: the member injector needs a finished object to set the handler on.
    GetTestAndPanelByHabitUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestAndPanelByHabitUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByHabitUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Passes the repository alone, so the handler must be supplied afterwards through member
  // injection.
  public static GetTestAndPanelByHabitUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository) {
    return new GetTestAndPanelByHabitUseCase(testAndPanelRepository);
  }
}
