/*
 * Writes the handler into a GetFamilyHistoryTagUseCase that was built elsewhere. Every
 * injectMembers call asks the provider for a value and passes it to FlowUseCase_MembersInjector.
 * The factory in this package uses the same helper, so both ways of obtaining the object end with
 * the field set identically.
 */
package com.elvarix.mobileandroid.domain.survey.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the ElvarixHandleException field. Construction and the repository are handled
 * elsewhere.
 */
public final class GetFamilyHistoryTagUseCase_MembersInjector implements MembersInjector<GetFamilyHistoryTagUseCase> {
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFamilyHistoryTagUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetFamilyHistoryTagUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFamilyHistoryTagUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFamilyHistoryTagUseCase instance) {
    // Calling this again on the same object swaps in the provider's newest handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
