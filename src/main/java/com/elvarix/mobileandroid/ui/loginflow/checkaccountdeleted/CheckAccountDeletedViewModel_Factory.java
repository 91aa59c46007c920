/*
 * Creates CheckAccountDeletedViewModel objects for Dagger. Every get call fetches a
 * CheckAccountDeletedUseCase from the stored provider and hands it to the view model's constructor
 * through newInstance.
 */
package com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted;

import com.elvarix.mobileandroid.domain.deleteaccount.usecase.CheckAccountDeletedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAccountDeletedViewModel_Factory implements Factory<CheckAccountDeletedViewModel> {
  /**
   * Read only inside get, never in the constructor, so building the factory does not create the
   * use case.
   */
  private final Provider<CheckAccountDeletedUseCase> checkAccountDeletedUseCaseProvider;

  public CheckAccountDeletedViewModel_Factory(
      Provider<CheckAccountDeletedUseCase> checkAccountDeletedUseCaseProvider) {
    this.checkAccountDeletedUseCaseProvider = checkAccountDeletedUseCaseProvider;
  }

  @Override
  public CheckAccountDeletedViewModel get() {
    return newInstance(checkAccountDeletedUseCaseProvider.get());
  }

  public static CheckAccountDeletedViewModel_Factory create(
      Provider<CheckAccountDeletedUseCase> checkAccountDeletedUseCaseProvider) {
    return new CheckAccountDeletedViewModel_Factory(checkAccountDeletedUseCaseProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold the use case.
   */
  public static CheckAccountDeletedViewModel newInstance(
      CheckAccountDeletedUseCase checkAccountDeletedUseCase) {
    return new CheckAccountDeletedViewModel(checkAccountDeletedUseCase);
  }
}
