/*
 * Builds SearchMealScreenViewModel instances for Dagger from providers of two meal-search use
 * cases. The factory stores the providers and calls neither of them until it is asked for a view
 * model. get() resolves both providers on each call and hands the results to newInstance, which
 * runs the constructor. create() wraps a pair of providers in a new factory. Nothing is cached, so
 * each get() yields a new view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search;

import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchByIdsHealthPlanMealUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchHealthPlanMealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMealScreenViewModel_Factory implements Factory<SearchMealScreenViewModel> {
  private final Provider<SearchHealthPlanMealUseCase> searchHealthPlanMealUseCaseProvider;

  private final Provider<SearchByIdsHealthPlanMealUseCase> searchByIdsHealthPlanMealUseCaseProvider;

  public SearchMealScreenViewModel_Factory(
      Provider<SearchHealthPlanMealUseCase> searchHealthPlanMealUseCaseProvider,
      Provider<SearchByIdsHealthPlanMealUseCase> searchByIdsHealthPlanMealUseCaseProvider) {
    this.searchHealthPlanMealUseCaseProvider = searchHealthPlanMealUseCaseProvider;
    this.searchByIdsHealthPlanMealUseCaseProvider = searchByIdsHealthPlanMealUseCaseProvider;
  }

  @Override
  public SearchMealScreenViewModel get() {
    // The free-text search provider is resolved before the by-ids one, in the constructor's
    // parameter order. If either provider throws, no view model is built.
    return newInstance(searchHealthPlanMealUseCaseProvider.get(), searchByIdsHealthPlanMealUseCaseProvider.get());
  }

  public static SearchMealScreenViewModel_Factory create(
      Provider<SearchHealthPlanMealUseCase> searchHealthPlanMealUseCaseProvider,
      Provider<SearchByIdsHealthPlanMealUseCase> searchByIdsHealthPlanMealUseCaseProvider) {
    return new SearchMealScreenViewModel_Factory(searchHealthPlanMealUseCaseProvider, searchByIdsHealthPlanMealUseCaseProvider);
  }

  public static SearchMealScreenViewModel newInstance(
      SearchHealthPlanMealUseCase searchHealthPlanMealUseCase,
      SearchByIdsHealthPlanMealUseCase searchByIdsHealthPlanMealUseCase) {
    return new SearchMealScreenViewModel(searchHealthPlanMealUseCase, searchByIdsHealthPlanMealUseCase);
  }
}
