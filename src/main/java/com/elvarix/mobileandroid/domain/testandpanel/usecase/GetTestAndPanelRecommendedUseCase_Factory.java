/*
 * Builds a GetTestAndPanelRecommendedUseCase in two steps. The constructor receives the repository
 * and a coroutine dispatcher, and the exception handler is then set through the CoroutineUseCase
 * member injector, not the FlowUseCase one. Each get() call reads all three providers and returns
 * a new instance, so which dispatcher the use case gets depends entirely on the binding behind the
 * dispatcher provider.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A creation functor for {@link GetTestAndPanelRecommendedUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestAndPanelRecommendedUseCase_Factory implements Factory<GetTestAndPanelRecommendedUseCase> {
  // Supplies the first constructor argument, read once per get().
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  // Supplies the second constructor argument, typed only as CoroutineDispatcher. The concrete
  // dispatcher is therefore fixed by whatever binding fills this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Read after construction, because the handler is a CoroutineUseCase member rather than a
  // constructor parameter.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelRecommendedUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelRecommendedUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is read before the
    // dispatcher provider. The handler provider is read last, after the object exists.
    GetTestAndPanelRecommendedUseCase instance = newInstance(testAndPanelRepositoryProvider.get(), ioDispatcherProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestAndPanelRecommendedUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Argument order has to match the constructor: repository, then dispatcher, then handler.
    // Swapping the two Provider arguments of the same type would still compile but wire the wrong
    // values.
    return new GetTestAndPanelRecommendedUseCase_Factory(testAndPanelRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  // Takes the two constructor dependencies in the constructor's own order, with the handler left
  // for CoroutineUseCase member injection.
  public static GetTestAndPanelRecommendedUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTestAndPanelRecommendedUseCase(testAndPanelRepository, ioDispatcher);
  }
}
