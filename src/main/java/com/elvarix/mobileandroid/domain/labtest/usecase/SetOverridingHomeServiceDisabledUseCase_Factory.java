/*
 * Supplies SetOverridingHomeServiceDisabledUseCase objects to Dagger in two steps: construct with
 * the LabTestRepository from its provider, then pass the ElvarixHandleException handler to the
 * CoroutineUseCase injector. The providers are only held until get() asks for them.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetOverridingHomeServiceDisabledUseCase_Factory implements Factory<SetOverridingHomeServiceDisabledUseCase> {
  private final Provider<LabTestRepository> labTestRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetOverridingHomeServiceDisabledUseCase_Factory(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.labTestRepositoryProvider = labTestRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Injection follows newInstance, so the constructor sees no handler from this factory. The
   * repository provider is also queried before the handler provider, which matters if either
   * lookup has side effects.
   */
  @Override
  public SetOverridingHomeServiceDisabledUseCase get() {
    SetOverridingHomeServiceDisabledUseCase instance = newInstance(labTestRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SetOverridingHomeServiceDisabledUseCase_Factory create(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetOverridingHomeServiceDisabledUseCase_Factory(labTestRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Takes only the repository; the handler must be injected afterwards, as get() does.
   */
  public static SetOverridingHomeServiceDisabledUseCase newInstance(
      LabTestRepository labTestRepository) {
    return new SetOverridingHomeServiceDisabledUseCase(labTestRepository);
  }
}
