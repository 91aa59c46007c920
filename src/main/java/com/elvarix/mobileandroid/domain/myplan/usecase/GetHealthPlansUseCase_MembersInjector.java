/*
 * Sets the exception handler on an already built GetHealthPlansUseCase through
 * FlowUseCase_MembersInjector. The factory runs the same call after construction.
 */
package com.elvarix.mobileandroid.domain.myplan.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHealthPlansUseCase_MembersInjector implements MembersInjector<GetHealthPlansUseCase> {
  // Read lazily, once per injectMembers call, not when this injector is created.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlansUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlansUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlansUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  // Use this for instances not made by the factory; otherwise their handler stays unset.
  @Override
  public void injectMembers(GetHealthPlansUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
