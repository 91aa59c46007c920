/*
 * Fills in the exception handler of a GetRecentSearchKeywordTestAndPanelUseCase that was built
 * some other way. The work is handed to the CoroutineUseCase member injector, so the member being
 * set belongs to that base type rather than to this use case. The handler provider is kept and
 * read again on every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GetRecentSearchKeywordTestAndPanelUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetRecentSearchKeywordTestAndPanelUseCase_MembersInjector implements MembersInjector<GetRecentSearchKeywordTestAndPanelUseCase> {
  // Holds the only dependency this injector supplies.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetRecentSearchKeywordTestAndPanelUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetRecentSearchKeywordTestAndPanelUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetRecentSearchKeywordTestAndPanelUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetRecentSearchKeywordTestAndPanelUseCase instance) {
    // The provider is read on each call, so two injected instances get whatever the provider
    // returns each time, not one shared value unless the provider itself shares it.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
