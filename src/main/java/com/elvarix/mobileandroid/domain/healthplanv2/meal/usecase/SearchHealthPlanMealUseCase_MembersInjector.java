/*
 * Sets the ElvarixHandleException on an existing SearchHealthPlanMealUseCase through
 * CoroutineUseCase_MembersInjector. This is the same step, and the same injector, that
 * SearchHealthPlanMealUseCase_Factory.get() uses after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHealthPlanMealUseCase_MembersInjector implements MembersInjector<SearchHealthPlanMealUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SearchHealthPlanMealUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SearchHealthPlanMealUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SearchHealthPlanMealUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SearchHealthPlanMealUseCase instance) {
    // The handler is pulled from the provider on every call rather than once when this injector is
    // built.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
