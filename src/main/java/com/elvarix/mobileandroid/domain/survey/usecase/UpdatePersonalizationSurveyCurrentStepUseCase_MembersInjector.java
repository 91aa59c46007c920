/*
 * Sets the exception handler on an UpdatePersonalizationSurveyCurrentStepUseCase that already
 * exists, as Dagger's members injection. The provider is saved at construction or through create,
 * and each injectMembers call requests a handler from it and passes it to the common setter in
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePersonalizationSurveyCurrentStepUseCase_MembersInjector implements MembersInjector<UpdatePersonalizationSurveyCurrentStepUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdatePersonalizationSurveyCurrentStepUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdatePersonalizationSurveyCurrentStepUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdatePersonalizationSurveyCurrentStepUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UpdatePersonalizationSurveyCurrentStepUseCase instance) {
    // The repository is left alone; only the handler is set by this call.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
