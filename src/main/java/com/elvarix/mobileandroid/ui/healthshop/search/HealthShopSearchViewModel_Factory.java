/*
 * Builds HealthShopSearchViewModel instances from three providers: a SavedStateHandle, plus use
 * cases for reading and for updating recent search keywords. The constructor and create() only
 * store the providers. Each get() takes one value from each provider and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.elvarix.mobileandroid.ui.healthshop.search;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.healthshop.search.usecase.GetRecentSearchKeywordUseCase;
import com.elvarix.mobileandroid.domain.healthshop.search.usecase.UpdateRecentSearchKeywordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthShopSearchViewModel_Factory implements Factory<HealthShopSearchViewModel> {
  /**
   * Kept as a provider, so the value is resolved on each get() and not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRecentSearchKeywordUseCase> getRecentSearchKeywordUseCaseProvider;

  private final Provider<UpdateRecentSearchKeywordUseCase> updateRecentSearchKeywordUseCaseProvider;

  public HealthShopSearchViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecentSearchKeywordUseCase> getRecentSearchKeywordUseCaseProvider,
      Provider<UpdateRecentSearchKeywordUseCase> updateRecentSearchKeywordUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRecentSearchKeywordUseCaseProvider = getRecentSearchKeywordUseCaseProvider;
    this.updateRecentSearchKeywordUseCaseProvider = updateRecentSearchKeywordUseCaseProvider;
  }

  @Override
  public HealthShopSearchViewModel get() {
    // Each call returns a new view model. The providers are asked in the same order as
    // newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), getRecentSearchKeywordUseCaseProvider.get(), updateRecentSearchKeywordUseCaseProvider.get());
  }

  public static HealthShopSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRecentSearchKeywordUseCase> getRecentSearchKeywordUseCaseProvider,
      Provider<UpdateRecentSearchKeywordUseCase> updateRecentSearchKeywordUseCaseProvider) {
    return new HealthShopSearchViewModel_Factory(savedStateHandleProvider, getRecentSearchKeywordUseCaseProvider, updateRecentSearchKeywordUseCaseProvider);
  }

  /**
   * Static, so a caller that holds resolved dependencies can build the view model directly. Its
   * parameter order must track the view model constructor.
   */
  public static HealthShopSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRecentSearchKeywordUseCase getRecentSearchKeywordUseCase,
      UpdateRecentSearchKeywordUseCase updateRecentSearchKeywordUseCase) {
    return new HealthShopSearchViewModel(savedStateHandle, getRecentSearchKeywordUseCase, updateRecentSearchKeywordUseCase);
  }
}
