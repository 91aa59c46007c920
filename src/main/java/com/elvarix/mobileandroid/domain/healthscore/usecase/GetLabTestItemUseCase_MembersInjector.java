/*
 * Gives an existing GetLabTestItemUseCase its exception handler, without touching its lab test
 * repository.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLabTestItemUseCase_MembersInjector implements MembersInjector<GetLabTestItemUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetLabTestItemUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetLabTestItemUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetLabTestItemUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetLabTestItemUseCase instance) {
    // The handler is read from the provider on every call and passed to the CoroutineUseCase
    // helper, the same as the factory's second step.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
