/*
 * Builds AddMealViewModel instances for Dagger from a single LogMealUseCase provider. get()
 * resolves the provider on every call and passes the result to newInstance, which runs the
 * constructor. create() wraps a provider in a new factory, and nothing is cached, so each get()
 * yields a new view model.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add;

import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.LogMealUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMealViewModel_Factory implements Factory<AddMealViewModel> {
  private final Provider<LogMealUseCase> logMealUseCaseProvider;

  public AddMealViewModel_Factory(Provider<LogMealUseCase> logMealUseCaseProvider) {
    this.logMealUseCaseProvider = logMealUseCaseProvider;
  }

  @Override
  public AddMealViewModel get() {
    return newInstance(logMealUseCaseProvider.get());
  }

  public static AddMealViewModel_Factory create(Provider<LogMealUseCase> logMealUseCaseProvider) {
    return new AddMealViewModel_Factory(logMealUseCaseProvider);
  }

  public static AddMealViewModel newInstance(LogMealUseCase logMealUseCase) {
    return new AddMealViewModel(logMealUseCase);
  }
}
