/*
 * Sets the handler on a GetVaccineCategoryUseCase that already exists, through the same
 * FlowUseCase_MembersInjector helper that the factory's get() uses, so both routes fill the field
 * the same way. The provider is only stored at construction and is queried once per injectMembers
 * call.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetVaccineCategoryUseCase. The repository is
 * a constructor argument and is not touched here.
 */
public final class GetVaccineCategoryUseCase_MembersInjector implements MembersInjector<GetVaccineCategoryUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineCategoryUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineCategoryUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineCategoryUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineCategoryUseCase instance) {
    // Each call asks the provider anew, so injecting the same instance twice passes in whatever
    // the provider returns the second time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
