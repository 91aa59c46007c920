/*
 * Builds SaveSelectedHomeServiceUseCase objects for Dagger from two providers. The
 * LabTestRepository goes to the constructor, and the ElvarixHandleException handler is then
 * injected into the finished object through the CoroutineUseCase injector. Neither provider is
 * read until get() runs, so creating the factory resolves nothing.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSelectedHomeServiceUseCase_Factory implements Factory<SaveSelectedHomeServiceUseCase> {
  private final Provider<LabTestRepository> labTestRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SaveSelectedHomeServiceUseCase_Factory(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.labTestRepositoryProvider = labTestRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Each call resolves both providers once, repository first, and returns a new use case. Whether
   * the repository and handler are shared between calls depends on how those providers are scoped.
   */
  @Override
  public SaveSelectedHomeServiceUseCase get() {
    // The constructor runs before the handler is set, so the constructor cannot rely on
    // elvarixHandleException being present.
    SaveSelectedHomeServiceUseCase instance = newInstance(labTestRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static SaveSelectedHomeServiceUseCase_Factory create(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SaveSelectedHomeServiceUseCase_Factory(labTestRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips the handler step, so a caller that uses this alone must inject elvarixHandleException
   * itself.
   */
  public static SaveSelectedHomeServiceUseCase newInstance(LabTestRepository labTestRepository) {
    return new SaveSelectedHomeServiceUseCase(labTestRepository);
  }
}
