/*
 * Supplies the ElvarixHandleException handler to an UpdateConsultationDetailsUseCase that was
 * built elsewhere. The handler is read from the provider each time injectMembers runs. The work
 * goes to FlowUseCase_MembersInjector, which is the same call the factory makes right after
 * construction.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateConsultationDetailsUseCase_MembersInjector implements MembersInjector<UpdateConsultationDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateConsultationDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateConsultationDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateConsultationDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Touches only the handler; the repository given to the constructor is left as it was.
   */
  @Override
  public void injectMembers(UpdateConsultationDetailsUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
