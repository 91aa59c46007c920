/*
 * Builds GetTestAndPanelSearchUseCase for Dagger as a Factory. Each get call asks the repository
 * and dispatcher providers for values, constructs the use case through newInstance, then sets its
 * ElvarixHandleException member through the shared CoroutineUseCase setter. The three providers
 * are fixed at construction and asked again on every get call.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds the search use case in two steps. It passes the repository and dispatcher to the
 * constructor, then sets ElvarixHandleException.
 */
public final class GetTestAndPanelSearchUseCase_Factory implements Factory<GetTestAndPanelSearchUseCase> {
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Kept apart from the constructor arguments because this value is set on the instance only after
   * construction.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelSearchUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelSearchUseCase get() {
    // Construction has to come first, because the handler can only be set once an instance exists.
    GetTestAndPanelSearchUseCase instance = newInstance(testAndPanelRepositoryProvider.get(), ioDispatcherProvider.get());
    // Without this step the returned use case would have no ElvarixHandleException set, since
    // newInstance passes only the repository and dispatcher.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, and nothing is requested from them until get runs.
   */
  public static GetTestAndPanelSearchUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelSearchUseCase_Factory(testAndPanelRepositoryProvider, ioDispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Passes constructor arguments only. A caller using this directly has to set
   * ElvarixHandleException itself.
   */
  public static GetTestAndPanelSearchUseCase newInstance(
      TestAndPanelRepository testAndPanelRepository, CoroutineDispatcher ioDispatcher) {
    return new GetTestAndPanelSearchUseCase(testAndPanelRepository, ioDispatcher);
  }
}
