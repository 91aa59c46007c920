/*
 * Creates GetTestAndPanelByBusinessIdUseCase objects for Dagger. get() fetches a
 * TestAndPanelRepository and constructs the use case through newInstance, then injects an
 * ElvarixHandleException into the finished object with FlowUseCase_MembersInjector. The two
 * providers are stored unchanged, and every get() call queries both of them once.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTestAndPanelByBusinessIdUseCase_Factory implements Factory<GetTestAndPanelByBusinessIdUseCase> {
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByBusinessIdUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelByBusinessIdUseCase get() {
    // Constructor injection comes first and member injection second; the handler can only be set
    // on an object that has already been constructed.
    GetTestAndPanelByBusinessIdUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestAndPanelByBusinessIdUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByBusinessIdUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This returns an object whose handler has not been set yet; callers that bypass get() have to
   * run the member injection themselves.
   */
  public static GetTestAndPanelByBusinessIdUseCase newInstance(TestAndPanelRepository testAndPanelRepository) {
    return new GetTestAndPanelByBusinessIdUseCase(testAndPanelRepository);
  }
}
