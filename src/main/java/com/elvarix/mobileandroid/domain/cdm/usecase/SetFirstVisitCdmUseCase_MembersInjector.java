/*
 * Injects the exception handler into a SetFirstVisitCdmUseCase that a caller already holds. It
 * uses the same CoroutineUseCase_MembersInjector call as the factory's get, so both routes pass
 * the handler identically.
 */
package com.elvarix.mobileandroid.domain.cdm.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on an instance built elsewhere. The repository
 * arrives through the constructor and is never touched here.
 */
public final class SetFirstVisitCdmUseCase_MembersInjector implements MembersInjector<SetFirstVisitCdmUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetFirstVisitCdmUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Wraps the provider without calling it; it is first asked at injectMembers.
   */
  public static MembersInjector<SetFirstVisitCdmUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetFirstVisitCdmUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetFirstVisitCdmUseCase instance) {
    // The provider is asked on every call, so a repeated injection into one instance passes along
    // whatever it returns at that time.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
