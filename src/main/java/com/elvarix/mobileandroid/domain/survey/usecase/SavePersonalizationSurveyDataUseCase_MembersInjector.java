/*
 * Applies field injection of the exception handler to a SavePersonalizationSurveyDataUseCase that
 * was created by other means. create and the constructor just keep the provider; injectMembers
 * fetches a handler from it and passes it, with the instance, to the setter in
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavePersonalizationSurveyDataUseCase_MembersInjector implements MembersInjector<SavePersonalizationSurveyDataUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SavePersonalizationSurveyDataUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SavePersonalizationSurveyDataUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SavePersonalizationSurveyDataUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SavePersonalizationSurveyDataUseCase instance) {
    // A new provider lookup happens on every call, so which handler object arrives depends on how
    // that provider is bound.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
