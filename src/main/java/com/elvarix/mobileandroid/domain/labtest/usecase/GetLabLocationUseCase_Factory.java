/*
 * Builds GetLabLocationUseCase objects for Dagger. get() takes a LabTestRepository from its
 * provider, constructs the use case through newInstance, and then sets the ElvarixHandleException
 * member with CoroutineUseCase_MembersInjector. Every get() call queries both providers again.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLabLocationUseCase_Factory implements Factory<GetLabLocationUseCase> {
  private final Provider<LabTestRepository> labTestRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLabLocationUseCase_Factory(Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.labTestRepositoryProvider = labTestRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetLabLocationUseCase get() {
    // The repository is the only constructor argument; the handler is injected separately below.
    GetLabLocationUseCase instance = newInstance(labTestRepositoryProvider.get());
    // Must run after construction; newInstance by itself leaves the handler unset.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them, so nothing is resolved until get().
   */
  public static GetLabLocationUseCase_Factory create(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLabLocationUseCase_Factory(labTestRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Constructor injection only, with no handler set.
   */
  public static GetLabLocationUseCase newInstance(LabTestRepository labTestRepository) {
    return new GetLabLocationUseCase(labTestRepository);
  }
}
