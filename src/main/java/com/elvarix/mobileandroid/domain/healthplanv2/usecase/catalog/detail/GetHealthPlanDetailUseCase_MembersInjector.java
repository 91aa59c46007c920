/*
 * Attaches an ElvarixHandleException to a GetHealthPlanDetailUseCase built elsewhere, using the
 * same FlowUseCase_MembersInjector helper that the matching factory's get method calls. create
 * wraps a provider. Each injectMembers call then resolves one handler from it and hands the
 * handler over with the target.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase.catalog.detail;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthPlanDetailUseCase_MembersInjector implements MembersInjector<GetHealthPlanDetailUseCase> {
  /**
   * A provider, so each injection resolves its own handler value at that moment.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlanDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthPlanDetailUseCase instance) {
    // Applies only the member step; the repository must already have been given through the
    // constructor.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
