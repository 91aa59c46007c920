/*
 * Sets only the handler field on a CancelConsultationUseCase that something else already
 * constructed. It delegates to the FlowUseCase setter because that setter writes the field through
 * the FlowUseCase type. The repository is not touched; only the factory supplies it, through the
 * constructor.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelConsultationUseCase_MembersInjector implements MembersInjector<CancelConsultationUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CancelConsultationUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CancelConsultationUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CancelConsultationUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CancelConsultationUseCase instance) {
    // Each call fetches a handler again, so injecting the same object twice replaces its handler
    // with whatever the provider returns next.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
