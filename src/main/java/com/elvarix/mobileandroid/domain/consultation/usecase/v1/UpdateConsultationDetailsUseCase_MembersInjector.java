/*
 * Places the handler into an UpdateConsultationDetailsUseCase that already exists. It reuses the
 * FlowUseCase setter because that setter writes the field through the FlowUseCase type. The
 * repository supplied at construction is not replaced, and only the handler field is written.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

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

  @Override
  public void injectMembers(UpdateConsultationDetailsUseCase instance) {
    // Each injectMembers call takes a new value from the provider and overwrites any handler set
    // earlier.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
