/*
 * Supplies GetTestAndPanelUseCase to Dagger as a Factory. Each get call requests a repository and
 * a dispatcher, builds the use case with them through newInstance, and then sets
 * ElvarixHandleException on it, so construction must come before injection.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Creates GetTestAndPanelUseCase with a repository and a dispatcher, then sets
 * ElvarixHandleException on the result.
 */
public final class GetTestAndPanelUseCase_Factory implements Factory<GetTestAndPanelUseCase> {
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelUseCase get() {
    // The repository provider is asked first and the dispatcher provider second, each once per get
    // call.
    GetTestAndPanelUseCase instance = newInstance(testAndPanelRepositoryProvider.get(), ioDispatcherProvider.get());
    // newInstance leaves the handler unset, so this call completes the object before it is
    // returned.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers without asking them for values, which are requested only when get is
   * called.
   */
  public static GetTestAndPanelUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelUseCase_Factory(testAndPanelRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes only constructor arguments. A caller using it directly gets an instance without
   * ElvarixHandleException and has to set it, for example through
   * GetTestAndPanelUseCase_MembersInjector.
   */
  public static GetTestAndPanelUseCase newInstance(TestAndPanelRepository testAndPanelRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetTestAndPanelUseCase(testAndPanelRepository, ioDispatcher);
  }
}
