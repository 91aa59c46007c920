/*
 * Supplies GetTestAndPanelByCategoryUseCase objects for Dagger. get() passes a
 * TestAndPanelRepository from the first provider into the constructor via newInstance, then sets
 * an ElvarixHandleException from the second provider through FlowUseCase_MembersInjector. No
 * instance is cached, and each get() queries both providers once.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTestAndPanelByCategoryUseCase_Factory implements Factory<GetTestAndPanelByCategoryUseCase> {
  private final Provider<TestAndPanelRepository> testAndPanelRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByCategoryUseCase_Factory(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.testAndPanelRepositoryProvider = testAndPanelRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetTestAndPanelByCategoryUseCase get() {
    // The handler is injected after construction, which is why get() cannot simply return the
    // result of newInstance.
    GetTestAndPanelByCategoryUseCase instance = newInstance(testAndPanelRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetTestAndPanelByCategoryUseCase_Factory create(
      Provider<TestAndPanelRepository> testAndPanelRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByCategoryUseCase_Factory(testAndPanelRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * This only covers constructor injection; the returned use case still needs its
   * ElvarixHandleException, which get() supplies on the next step.
   */
  public static GetTestAndPanelByCategoryUseCase newInstance(TestAndPanelRepository testAndPanelRepository) {
    return new GetTestAndPanelByCategoryUseCase(testAndPanelRepository);
  }
}
