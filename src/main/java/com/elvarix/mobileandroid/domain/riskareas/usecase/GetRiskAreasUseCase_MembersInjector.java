/*
 * Lets an already existing GetRiskAreasUseCase receive its exception handler, with the assignment
 * itself delegated to FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.riskareas.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in the ElvarixHandleException member of an already constructed GetRiskAreasUseCase, using
 * the same call the factory makes.
 */
public final class GetRiskAreasUseCase_MembersInjector implements MembersInjector<GetRiskAreasUseCase> {
  /**
   * Queried on each injectMembers call, so the handler comes from the provider at injection time,
   * not when this injector is built.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRiskAreasUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetRiskAreasUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRiskAreasUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetRiskAreasUseCase instance) {
    // Only this member is touched; the repository and dispatcher given to the constructor stay as
    // they were.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
