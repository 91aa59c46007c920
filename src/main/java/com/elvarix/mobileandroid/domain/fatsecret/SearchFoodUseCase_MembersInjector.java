/*
 * Supplies the ElvarixHandleException to a SearchFoodUseCase that already exists, for objects that
 * did not come through the factory. One provider is held, and its get() result goes to
 * CoroutineUseCase_MembersInjector on every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.fatsecret;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFoodUseCase_MembersInjector implements MembersInjector<SearchFoodUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SearchFoodUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SearchFoodUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SearchFoodUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SearchFoodUseCase instance) {
    // The repository is left alone here; only the handler is set.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
