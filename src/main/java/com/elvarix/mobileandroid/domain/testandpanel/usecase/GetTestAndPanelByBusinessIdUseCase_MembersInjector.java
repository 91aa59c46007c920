/*
 * Sets the ElvarixHandleException on an existing GetTestAndPanelByBusinessIdUseCase through the
 * shared FlowUseCase_MembersInjector. The repository is not involved here, because it is supplied
 * only through the constructor.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTestAndPanelByBusinessIdUseCase_MembersInjector implements MembersInjector<GetTestAndPanelByBusinessIdUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByBusinessIdUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestAndPanelByBusinessIdUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByBusinessIdUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Fetches a handler from the provider on every call instead of caching one, so scoping is left
   * entirely to the provider passed to create or to the constructor.
   */
  @Override
  public void injectMembers(GetTestAndPanelByBusinessIdUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
