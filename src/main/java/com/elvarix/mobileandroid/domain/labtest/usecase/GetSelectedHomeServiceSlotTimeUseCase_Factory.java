/*
 * Builds GetSelectedHomeServiceSlotTimeUseCase objects for Dagger. get() takes a LabTestRepository
 * from its provider, constructs the use case through newInstance, and then sets the
 * ElvarixHandleException member with CoroutineUseCase_MembersInjector. Because both providers are
 * called on every get(), whether instances or the repository are shared depends on provider
 * scoping, not on this factory.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedHomeServiceSlotTimeUseCase_Factory implements Factory<GetSelectedHomeServiceSlotTimeUseCase> {
  private final Provider<LabTestRepository> labTestRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSelectedHomeServiceSlotTimeUseCase_Factory(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.labTestRepositoryProvider = labTestRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetSelectedHomeServiceSlotTimeUseCase get() {
    // The repository is passed to the constructor; the handler follows on the next line.
    GetSelectedHomeServiceSlotTimeUseCase instance = newInstance(labTestRepositoryProvider.get());
    // Member injection comes after construction, since it needs an existing instance.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling either one, deferring all resolution to get().
   */
  public static GetSelectedHomeServiceSlotTimeUseCase_Factory create(
      Provider<LabTestRepository> labTestRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSelectedHomeServiceSlotTimeUseCase_Factory(labTestRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Only constructor injection; the handler must be added separately if this is used directly.
   */
  public static GetSelectedHomeServiceSlotTimeUseCase newInstance(
      LabTestRepository labTestRepository) {
    return new GetSelectedHomeServiceSlotTimeUseCase(labTestRepository);
  }
}
