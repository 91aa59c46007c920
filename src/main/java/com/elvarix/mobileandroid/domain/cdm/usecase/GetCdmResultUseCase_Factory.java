/*
 * Produces GetCdmResultUseCase instances for Dagger from a repository provider and an exception
 * handler provider. get first builds the object through newInstance, then hands it and the handler
 * to FlowUseCase_MembersInjector. Construction therefore always comes before handler injection.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase;

import com.elvarix.mobileandroid.domain.cdm.CdmRepository;
import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCdmResultUseCase_Factory implements Factory<GetCdmResultUseCase> {
  private final Provider<CdmRepository> cdmRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCdmResultUseCase_Factory(Provider<CdmRepository> cdmRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.cdmRepositoryProvider = cdmRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetCdmResultUseCase get() {
    // The constructor needs only the repository, and the handler cannot be injected until this
    // object exists, so it is absent while the constructor runs.
    GetCdmResultUseCase instance = newInstance(cdmRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  /**
   * Keeps both providers without calling either one, so no repository or handler is resolved until
   * get, and then each provider is asked once per call.
   */
  public static GetCdmResultUseCase_Factory create(Provider<CdmRepository> cdmRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCdmResultUseCase_Factory(cdmRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Runs the constructor only and leaves the ElvarixHandleException member unset. A caller using
   * this directly must inject the handler itself.
   */
  public static GetCdmResultUseCase newInstance(CdmRepository cdmRepository) {
    return new GetCdmResultUseCase(cdmRepository);
  }
}
