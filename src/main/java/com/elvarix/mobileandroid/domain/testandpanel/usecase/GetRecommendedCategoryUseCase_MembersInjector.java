/*
 * Sets the ElvarixHandleException on a GetRecommendedCategoryUseCase that was built elsewhere, by
 * delegating to FlowUseCase_MembersInjector. It passes no constructor arguments, so the repository
 * must already be in place before injectMembers is called.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRecommendedCategoryUseCase_MembersInjector implements MembersInjector<GetRecommendedCategoryUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecommendedCategoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetRecommendedCategoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecommendedCategoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Each call asks the provider for a handler again, so whether separate use cases share one
   * depends only on the provider passed in at creation.
   */
  @Override
  public void injectMembers(GetRecommendedCategoryUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
