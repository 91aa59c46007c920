/*
 * Assigns the ElvarixHandleException member of an existing GetHealthAssessmentResultV2UseCase. It
 * takes the handler from a provider fixed at construction and hands the assignment to
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.healthscorev2.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthAssessmentResultV2UseCase_MembersInjector implements MembersInjector<GetHealthAssessmentResultV2UseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthAssessmentResultV2UseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthAssessmentResultV2UseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthAssessmentResultV2UseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthAssessmentResultV2UseCase instance) {
    // Performs the same handler step that the factory's get() runs after construction, here on an
    // instance built elsewhere; the provider is asked again on every call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
