/*
 * Sets the ElvarixHandleException on a SearchByIdsHealthPlanMealUseCase that was already
 * constructed. It goes through FlowUseCase_MembersInjector, as the matching factory's get() does
 * after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchByIdsHealthPlanMealUseCase_MembersInjector implements MembersInjector<SearchByIdsHealthPlanMealUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SearchByIdsHealthPlanMealUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SearchByIdsHealthPlanMealUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SearchByIdsHealthPlanMealUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SearchByIdsHealthPlanMealUseCase instance) {
    // Each call pulls a handler from the provider instead of reusing one stored at creation time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
