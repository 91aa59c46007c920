/*
 * Completes a GetTestAndPanelByCategoryUseCase that was constructed elsewhere by giving it an
 * ElvarixHandleException via FlowUseCase_MembersInjector. It does not supply the repository, so
 * the object must already have gone through its constructor.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTestAndPanelByCategoryUseCase_MembersInjector implements MembersInjector<GetTestAndPanelByCategoryUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByCategoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestAndPanelByCategoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByCategoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * The provider is queried anew on each call, so injecting two instances may give them the same
   * handler or different ones, depending on that provider.
   */
  @Override
  public void injectMembers(GetTestAndPanelByCategoryUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
