/*
 * Injects the handler into an existing CreateConsultationOrderUseCase through the FlowUseCase
 * setter. This is the same call the matching factory makes right after construction. It touches
 * neither repository; both reach the object only as constructor arguments.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateConsultationOrderUseCase_MembersInjector implements MembersInjector<CreateConsultationOrderUseCase> {
  /**
   * The only dependency kept here. It is asked for a new value on each injectMembers call, not
   * cached.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CreateConsultationOrderUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CreateConsultationOrderUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CreateConsultationOrderUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CreateConsultationOrderUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
