/*
 * Fills the ElvarixHandleException member of an already built GetTestAndPanelRecommendedUseCase
 * through Dagger's MembersInjector interface. The provider passed to create or the constructor is
 * kept, and each injectMembers call asks it for a value and hands the value and the instance to
 * the shared CoroutineUseCase setter.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException member on an instance that already exists. It never
 * constructs the use case.
 */
public final class GetTestAndPanelRecommendedUseCase_MembersInjector implements MembersInjector<GetTestAndPanelRecommendedUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelRecommendedUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestAndPanelRecommendedUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelRecommendedUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetTestAndPanelRecommendedUseCase instance) {
    // The provider is asked for a value on each call, so whether instances share one handler
    // depends on how that provider is bound.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
