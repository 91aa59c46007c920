/*
 * Sets the ElvarixHandleException member on a GetRecentSearchKeywordUseCase that already exists,
 * for example one not built through the factory's get(). injectMembers draws a value from the
 * provider on each call and hands the work to CoroutineUseCase_MembersInjector, the same helper
 * the factory's get() uses.
 */
package com.elvarix.mobileandroid.domain.healthshop.search.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRecentSearchKeywordUseCase_MembersInjector implements MembersInjector<GetRecentSearchKeywordUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecentSearchKeywordUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers are not tied to this class.
   */
  public static MembersInjector<GetRecentSearchKeywordUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecentSearchKeywordUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetRecentSearchKeywordUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
