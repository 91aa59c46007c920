/*
 * Gives an already constructed GetVaccineDetailUseCase its handler, using the same
 * FlowUseCase_MembersInjector helper that the factory uses after construction. The provider is
 * saved when this injector is made and is read only inside injectMembers.
 */
package com.elvarix.mobileandroid.domain.vaccine.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only ElvarixHandleException into an existing GetVaccineDetailUseCase. The repository is a
 * constructor argument and is not touched here.
 */
public final class GetVaccineDetailUseCase_MembersInjector implements MembersInjector<GetVaccineDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetVaccineDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetVaccineDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetVaccineDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetVaccineDetailUseCase instance) {
    // Reads the provider on each call, so injecting one object twice passes whatever the provider
    // returns at that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
