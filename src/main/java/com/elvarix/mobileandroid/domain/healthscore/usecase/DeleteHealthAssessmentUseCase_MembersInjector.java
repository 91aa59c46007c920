/*
 * Attaches an ElvarixHandleException to a DeleteHealthAssessmentUseCase that is already
 * constructed. create wraps a provider, and each injectMembers call resolves one handler and
 * passes it, with the target, to CoroutineUseCase_MembersInjector, the helper the factory's get
 * method also uses.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteHealthAssessmentUseCase_MembersInjector implements MembersInjector<DeleteHealthAssessmentUseCase> {
  /**
   * The handler is resolved per injection, not when the injector is created.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteHealthAssessmentUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<DeleteHealthAssessmentUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteHealthAssessmentUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(DeleteHealthAssessmentUseCase instance) {
    // Sets only the handler; constructor state is untouched.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
