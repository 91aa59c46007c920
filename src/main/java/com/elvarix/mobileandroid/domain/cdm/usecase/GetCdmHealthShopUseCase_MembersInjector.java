/*
 * Injects the exception handler into a GetCdmHealthShopUseCase that a caller already holds. It
 * uses the same FlowUseCase_MembersInjector call as the factory's get, so both paths pass the
 * handler the same way.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on an instance built elsewhere. The repository
 * arrives through the constructor and is never touched here.
 */
public final class GetCdmHealthShopUseCase_MembersInjector implements MembersInjector<GetCdmHealthShopUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetCdmHealthShopUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Wraps the provider without calling it.
   */
  public static MembersInjector<GetCdmHealthShopUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetCdmHealthShopUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetCdmHealthShopUseCase instance) {
    // The provider is queried on every call, so injecting the same instance twice asks it again
    // and passes along whatever it returns then.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
