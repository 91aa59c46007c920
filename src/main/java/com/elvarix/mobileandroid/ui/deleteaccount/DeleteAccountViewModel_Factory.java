/*
 * Supplies DeleteAccountViewModel instances to Dagger by holding one Provider for each of the
 * seven use-case dependencies and resolving them only when get() is called. The constructor and
 * create() just store the providers, so nothing is built while the factory is being wired. Later,
 * get() asks every provider for a value and passes the results to newInstance(), which calls the
 * view model constructor. newInstance() can also be called directly with ready-made use cases,
 * which skips the providers entirely.
 */
package com.elvarix.mobileandroid.ui.deleteaccount;

import com.elvarix.mobileandroid.domain.deleteaccount.usecase.AddDeleteAccountAttemptUseCase;
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.DeleteAccountActionUseCase;
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.DeleteAccountReasonsUseCase;
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.DeleteAccountTncUseCase;
import com.elvarix.mobileandroid.domain.deleteaccount.usecase.GetDeleteAccountAttemptUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckPasswordUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  // Providers are held instead of resolved values, so each use case is obtained when get() runs
  // rather than when the factory is created.
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DeleteAccountReasonsUseCase> deleteAccountReasonsUseCaseProvider;

  private final Provider<DeleteAccountTncUseCase> deleteAccountTncUseCaseProvider;

  private final Provider<CheckPasswordUseCase> checkPasswordUseCaseProvider;

  private final Provider<GetDeleteAccountAttemptUseCase> getDeleteAccountAttemptUseCaseProvider;

  private final Provider<AddDeleteAccountAttemptUseCase> addDeleteAccountAttemptUseCaseProvider;

  private final Provider<DeleteAccountActionUseCase> deleteAccountActionUseCaseProvider;

  // Stores each provider unchanged with no null check, so a null provider is only noticed later,
  // as a NullPointerException on the first get().
  public DeleteAccountViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteAccountReasonsUseCase> deleteAccountReasonsUseCaseProvider,
      Provider<DeleteAccountTncUseCase> deleteAccountTncUseCaseProvider,
      Provider<CheckPasswordUseCase> checkPasswordUseCaseProvider,
      Provider<GetDeleteAccountAttemptUseCase> getDeleteAccountAttemptUseCaseProvider,
      Provider<AddDeleteAccountAttemptUseCase> addDeleteAccountAttemptUseCaseProvider,
      Provider<DeleteAccountActionUseCase> deleteAccountActionUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.deleteAccountReasonsUseCaseProvider = deleteAccountReasonsUseCaseProvider;
    this.deleteAccountTncUseCaseProvider = deleteAccountTncUseCaseProvider;
    this.checkPasswordUseCaseProvider = checkPasswordUseCaseProvider;
    this.getDeleteAccountAttemptUseCaseProvider = getDeleteAccountAttemptUseCaseProvider;
    this.addDeleteAccountAttemptUseCaseProvider = addDeleteAccountAttemptUseCaseProvider;
    this.deleteAccountActionUseCaseProvider = deleteAccountActionUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Resolves the seven providers in the view model's constructor-parameter order, logout first
    // and the delete action last, so any work done while obtaining them happens in that order.
    // Because newInstance() always uses new, each call yields a distinct DeleteAccountViewModel;
    // for example, two get() calls give two objects even if the providers return the same use
    // cases.
    return newInstance(logoutUseCaseProvider.get(), deleteAccountReasonsUseCaseProvider.get(), deleteAccountTncUseCaseProvider.get(), checkPasswordUseCaseProvider.get(), getDeleteAccountAttemptUseCaseProvider.get(), addDeleteAccountAttemptUseCaseProvider.get(), deleteAccountActionUseCaseProvider.get());
  }

  // Static equivalent of the constructor. It allocates a fresh factory on every call, unlike the
  // key factory, which hands out one shared instance.
  public static DeleteAccountViewModel_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteAccountReasonsUseCase> deleteAccountReasonsUseCaseProvider,
      Provider<DeleteAccountTncUseCase> deleteAccountTncUseCaseProvider,
      Provider<CheckPasswordUseCase> checkPasswordUseCaseProvider,
      Provider<GetDeleteAccountAttemptUseCase> getDeleteAccountAttemptUseCaseProvider,
      Provider<AddDeleteAccountAttemptUseCase> addDeleteAccountAttemptUseCaseProvider,
      Provider<DeleteAccountActionUseCase> deleteAccountActionUseCaseProvider) {
    return new DeleteAccountViewModel_Factory(logoutUseCaseProvider, deleteAccountReasonsUseCaseProvider, deleteAccountTncUseCaseProvider, checkPasswordUseCaseProvider, getDeleteAccountAttemptUseCaseProvider, addDeleteAccountAttemptUseCaseProvider, deleteAccountActionUseCaseProvider);
  }

  // Builds the view model straight from already-resolved use cases, with no providers involved.
  // The argument order here must stay in step with the DeleteAccountViewModel constructor.
  public static DeleteAccountViewModel newInstance(LogoutUseCase logoutUseCase,
      DeleteAccountReasonsUseCase deleteAccountReasonsUseCase,
      DeleteAccountTncUseCase deleteAccountTncUseCase, CheckPasswordUseCase checkPasswordUseCase,
      GetDeleteAccountAttemptUseCase getDeleteAccountAttemptUseCase,
      AddDeleteAccountAttemptUseCase addDeleteAccountAttemptUseCase,
      DeleteAccountActionUseCase deleteAccountActionUseCase) {
    return new DeleteAccountViewModel(logoutUseCase, deleteAccountReasonsUseCase, deleteAccountTncUseCase, checkPasswordUseCase, getDeleteAccountAttemptUseCase, addDeleteAccountAttemptUseCase, deleteAccountActionUseCase);
  }
}
