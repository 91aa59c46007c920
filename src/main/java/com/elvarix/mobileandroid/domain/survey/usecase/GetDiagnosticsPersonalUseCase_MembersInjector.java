/*
 * Adds the handler to a GetDiagnosticsPersonalUseCase that already exists. injectMembers fetches a
 * value from the provider each time it runs. The write goes through FlowUseCase_MembersInjector,
 * the same helper that GetDiagnosticsPersonalUseCase_Factory calls after construction. create
 * exposes the injector through the MembersInjector interface.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in only ElvarixHandleException on an already constructed instance. The repository comes
 * solely from the constructor.
 */
public final class GetDiagnosticsPersonalUseCase_MembersInjector implements MembersInjector<GetDiagnosticsPersonalUseCase> {
  /**
   * Looked up anew on every injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetDiagnosticsPersonalUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetDiagnosticsPersonalUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetDiagnosticsPersonalUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetDiagnosticsPersonalUseCase instance) {
    // A repeated call replaces the earlier handler with the provider's current value.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
