/*
 * Gives an existing GetHealthScoreUseCase its exception handler, drawn from the single provider
 * this injector keeps.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthScoreUseCase_MembersInjector implements MembersInjector<GetHealthScoreUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthScoreUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthScoreUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthScoreUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthScoreUseCase instance) {
    // Each call reads the provider again and forwards the handler through the CoroutineUseCase
    // helper, matching the second half of the factory's get.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
