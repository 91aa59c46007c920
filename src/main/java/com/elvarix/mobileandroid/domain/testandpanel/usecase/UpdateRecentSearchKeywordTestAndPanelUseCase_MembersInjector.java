/*
 * Completes an UpdateRecentSearchKeywordTestAndPanelUseCase built elsewhere by setting its
 * ElvarixHandleException member, acting as Dagger's MembersInjector for that type. It keeps the
 * single provider passed at construction.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ElvarixHandleException on an existing UpdateRecentSearchKeywordTestAndPanelUseCase without
 * constructing a new one.
 */
public final class UpdateRecentSearchKeywordTestAndPanelUseCase_MembersInjector implements MembersInjector<UpdateRecentSearchKeywordTestAndPanelUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateRecentSearchKeywordTestAndPanelUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateRecentSearchKeywordTestAndPanelUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateRecentSearchKeywordTestAndPanelUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UpdateRecentSearchKeywordTestAndPanelUseCase instance) {
    // Each call asks the provider for a handler and passes it with the instance to the shared
    // CoroutineUseCase setter, the same step the matching factory takes after construction.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
