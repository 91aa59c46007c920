/*
 * Dagger MembersInjector for an existing GetTestAndPanelUseCase. It holds one provider, and on
 * each injectMembers call it fetches a handler from it and sets it through the shared
 * CoroutineUseCase setter.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ElvarixHandleException on an existing GetTestAndPanelUseCase and nothing else.
 */
public final class GetTestAndPanelUseCase_MembersInjector implements MembersInjector<GetTestAndPanelUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestAndPanelUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetTestAndPanelUseCase instance) {
    // This matches the second step of GetTestAndPanelUseCase_Factory.get, so an instance built
    // with newInstance can be completed here.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
