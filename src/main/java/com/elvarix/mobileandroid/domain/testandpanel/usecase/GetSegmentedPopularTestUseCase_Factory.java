/*
 * Builds a GetSegmentedPopularTestUseCase in two steps. The repository goes in through the
 * constructor, and the exception handler is then set through the FlowUseCase member injector. Each
 * get() call reads both providers and returns a new instance; nothing is cached here.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link GetSegmentedPopularTestUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetSegmentedPopularTestUseCase_Factory implements Factory<GetSegmentedPopularTestUseCase> {
  // Gives the repository handed to the constructor, read anew on every get().
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  // Kept apart from the constructor argument because the handler is set as a FlowUseCase member
  // after the object exists.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSegmentedPopularTestUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSegmentedPopularTestUseCase get() {
    // The order matters: construct first, then inject, since injection needs the built object.
    GetSegmentedPopularTestUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetSegmentedPopularTestUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSegmentedPopularTestUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Only the repository is passed, so the handler stays unset until FlowUseCase member injection
  // runs.
  public static GetSegmentedPopularTestUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository) {
    return new GetSegmentedPopularTestUseCase(testAndPanelRepository);
  }
}
