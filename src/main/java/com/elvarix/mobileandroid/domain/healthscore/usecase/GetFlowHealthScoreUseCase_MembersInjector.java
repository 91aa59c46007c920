/*
 * Attaches an ElvarixHandleException to a GetFlowHealthScoreUseCase that was built elsewhere.
 * create wraps a provider, and each injectMembers call resolves one handler and passes it, with
 * the target, to FlowUseCase_MembersInjector, the same helper the matching factory calls.
 */
package com.elvarix.mobileandroid.domain.healthscore.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFlowHealthScoreUseCase_MembersInjector implements MembersInjector<GetFlowHealthScoreUseCase> {
  /**
   * A provider, so the handler is looked up anew on every injection.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFlowHealthScoreUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetFlowHealthScoreUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFlowHealthScoreUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFlowHealthScoreUseCase instance) {
    // Only the member step runs here; the repository must already be in place.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
