/*
 * Builds a GetRecentSearchKeywordTestAndPanelUseCase in two steps. First the repository goes in
 * through the constructor. Then the exception handler is set on the finished object through the
 * CoroutineUseCase member injector. Each get() call reads both providers again and returns a new,
 * separate instance, so any reuse or scoping is left to whoever wraps this factory.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link GetRecentSearchKeywordTestAndPanelUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetRecentSearchKeywordTestAndPanelUseCase_Factory implements Factory<GetRecentSearchKeywordTestAndPanelUseCase> {
  // Supplies the only constructor argument, and is read once per get() call.
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  // Read after construction rather than passed to the constructor, because the handler is a member
  // set on the CoroutineUseCase side of the object.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecentSearchKeywordTestAndPanelUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetRecentSearchKeywordTestAndPanelUseCase get() {
    // Construction has to come first: the handler can only be injected into an object that already
    // exists.
    GetRecentSearchKeywordTestAndPanelUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetRecentSearchKeywordTestAndPanelUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecentSearchKeywordTestAndPanelUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  // Takes only the repository, so a use case made here alone has no handler injected until a
  // member injector runs on it.
  public static GetRecentSearchKeywordTestAndPanelUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository) {
    return new GetRecentSearchKeywordTestAndPanelUseCase(testAndPanelRepository);
  }
}
