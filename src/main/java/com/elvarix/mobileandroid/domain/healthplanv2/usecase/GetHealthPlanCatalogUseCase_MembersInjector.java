/*
 * Supplies the exception-handler member of a GetHealthPlanCatalogUseCase that already exists, for
 * Dagger's MembersInjector path. The assignment itself is handed to FlowUseCase_MembersInjector,
 * so the member is set through the same injector the other flow use cases use.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetHealthPlanCatalogUseCase_MembersInjector implements MembersInjector<GetHealthPlanCatalogUseCase> {
  /**
   * Resolved on every injectMembers call rather than at construction, so the handler bound at that
   * moment is the one injected.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHealthPlanCatalogUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetHealthPlanCatalogUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHealthPlanCatalogUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetHealthPlanCatalogUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
