/*
 * Creates TestPanelSearchViewModel instances from four providers: a SavedStateHandle and three
 * test-and-panel use cases. create wraps the providers in a factory. get resolves each provider
 * once per call, in constructor order, and passes the values to newInstance, which invokes the
 * view model's constructor. The factory holds no other state, so each get call builds a fresh view
 * model.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetRecentSearchKeywordTestAndPanelUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetSegmentedPopularTestUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.UpdateRecentSearchKeywordTestAndPanelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPanelSearchViewModel_Factory implements Factory<TestPanelSearchViewModel> {
  /**
   * The SavedStateHandle arrives through a Provider like the use cases. Each get call therefore
   * asks for the handle at that moment instead of using one captured when the factory was built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetSegmentedPopularTestUseCase> getSegmentedPopularTestUseCaseProvider;

  private final Provider<GetRecentSearchKeywordTestAndPanelUseCase> getRecentSearchKeywordUseCaseProvider;

  private final Provider<UpdateRecentSearchKeywordTestAndPanelUseCase> updateRecentSearchKeywordUseCaseProvider;

  public TestPanelSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSegmentedPopularTestUseCase> getSegmentedPopularTestUseCaseProvider,
      Provider<GetRecentSearchKeywordTestAndPanelUseCase> getRecentSearchKeywordUseCaseProvider,
      Provider<UpdateRecentSearchKeywordTestAndPanelUseCase> updateRecentSearchKeywordUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getSegmentedPopularTestUseCaseProvider = getSegmentedPopularTestUseCaseProvider;
    this.getRecentSearchKeywordUseCaseProvider = getRecentSearchKeywordUseCaseProvider;
    this.updateRecentSearchKeywordUseCaseProvider = updateRecentSearchKeywordUseCaseProvider;
  }

  @Override
  public TestPanelSearchViewModel get() {
    // Each of the four providers is resolved exactly once per call. The order must match
    // newInstance's parameters, or a dependency lands in the wrong constructor slot.
    return newInstance(savedStateHandleProvider.get(), getSegmentedPopularTestUseCaseProvider.get(), getRecentSearchKeywordUseCaseProvider.get(), updateRecentSearchKeywordUseCaseProvider.get());
  }

  public static TestPanelSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetSegmentedPopularTestUseCase> getSegmentedPopularTestUseCaseProvider,
      Provider<GetRecentSearchKeywordTestAndPanelUseCase> getRecentSearchKeywordUseCaseProvider,
      Provider<UpdateRecentSearchKeywordTestAndPanelUseCase> updateRecentSearchKeywordUseCaseProvider) {
    return new TestPanelSearchViewModel_Factory(savedStateHandleProvider, getSegmentedPopularTestUseCaseProvider, getRecentSearchKeywordUseCaseProvider, updateRecentSearchKeywordUseCaseProvider);
  }

  /**
   * Direct construction path that skips the providers. Callers that already hold a
   * SavedStateHandle and the use cases can build the view model here.
   */
  public static TestPanelSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      GetSegmentedPopularTestUseCase getSegmentedPopularTestUseCase,
      GetRecentSearchKeywordTestAndPanelUseCase getRecentSearchKeywordUseCase,
      UpdateRecentSearchKeywordTestAndPanelUseCase updateRecentSearchKeywordUseCase) {
    return new TestPanelSearchViewModel(savedStateHandle, getSegmentedPopularTestUseCase, getRecentSearchKeywordUseCase, updateRecentSearchKeywordUseCase);
  }
}
