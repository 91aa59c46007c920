/*
 * Produces SetFirstVisitCdmUseCase instances for Dagger from a repository provider and an
 * exception handler provider. get builds the object through newInstance, then passes it with the
 * handler to CoroutineUseCase_MembersInjector, the same path GetFirstVisitCdmUseCase takes.
 * Construction always precedes handler injection.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase;

import com.elvarix.mobileandroid.domain.cdm.CdmRepository;
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFirstVisitCdmUseCase_Factory implements Factory<SetFirstVisitCdmUseCase> {
  private final Provider<CdmRepository> cdmRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetFirstVisitCdmUseCase_Factory(Provider<CdmRepository> cdmRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cdmRepositoryProvider = cdmRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public SetFirstVisitCdmUseCase get() {
    // The object must exist before its handler can be injected, so the constructor runs while the
    // handler is still absent.
    SetFirstVisitCdmUseCase instance = newInstance(cdmRepositoryProvider.get());
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Keeps both providers without calling either one, so no repository or handler is resolved until
   * get, and then each provider is asked once per call.
   */
  public static SetFirstVisitCdmUseCase_Factory create(
      Provider<CdmRepository> cdmRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetFirstVisitCdmUseCase_Factory(cdmRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs the constructor only and leaves the ElvarixHandleException member unset. A caller using
   * this directly must inject the handler itself.
   */
  public static SetFirstVisitCdmUseCase newInstance(CdmRepository cdmRepository) {
    return new SetFirstVisitCdmUseCase(cdmRepository);
  }
}
