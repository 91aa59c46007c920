/*
 * Builds ExistAccountSyncViewModel instances for Dagger from five providers: a SavedStateHandle, a
 * RegisterGuestValidateProfileUseCase, a ValidateRegisterExistingUserUseCase, a
 * ClearPatientIdUseCase and a LoginFlowRepository. The constructor or create stores the providers
 * without resolving them. Each get call asks every provider for a value and passes the five
 * values, in a fixed order, to newInstance, which calls the view model constructor directly.
 * newInstance can also be used alone when the dependencies are already built, bypassing the
 * providers.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.login.LoginFlowRepository;
import com.elvarix.mobileandroid.domain.login.usecase.ClearPatientIdUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestValidateProfileUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.ValidateRegisterExistingUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExistAccountSyncViewModel_Factory implements Factory<ExistAccountSyncViewModel> {
  /**
   * Provider references rather than resolved objects, so no dependency is built until get is
   * called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RegisterGuestValidateProfileUseCase> registerGuestValidateProfileUseCaseProvider;

  private final Provider<ValidateRegisterExistingUserUseCase> validateRegisterExistingUserUseCaseProvider;

  private final Provider<ClearPatientIdUseCase> clearPatientIdUseCaseProvider;

  /**
   * The only dependency here that is a repository rather than a use case; it is resolved through
   * its provider at each get, like the rest.
   */
  private final Provider<LoginFlowRepository> loginFlowRepositoryProvider;

  public ExistAccountSyncViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisterGuestValidateProfileUseCase> registerGuestValidateProfileUseCaseProvider,
      Provider<ValidateRegisterExistingUserUseCase> validateRegisterExistingUserUseCaseProvider,
      Provider<ClearPatientIdUseCase> clearPatientIdUseCaseProvider,
      Provider<LoginFlowRepository> loginFlowRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.registerGuestValidateProfileUseCaseProvider = registerGuestValidateProfileUseCaseProvider;
    this.validateRegisterExistingUserUseCaseProvider = validateRegisterExistingUserUseCaseProvider;
    this.clearPatientIdUseCaseProvider = clearPatientIdUseCaseProvider;
    this.loginFlowRepositoryProvider = loginFlowRepositoryProvider;
  }

  @Override
  public ExistAccountSyncViewModel get() {
    // Every call queries all five providers again; whether the view model gets fresh or shared
    // objects depends on each provider's own scoping, not on this factory.
    return newInstance(savedStateHandleProvider.get(), registerGuestValidateProfileUseCaseProvider.get(), validateRegisterExistingUserUseCaseProvider.get(), clearPatientIdUseCaseProvider.get(), loginFlowRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can obtain a factory without naming the
   * constructor.
   */
  public static ExistAccountSyncViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisterGuestValidateProfileUseCase> registerGuestValidateProfileUseCaseProvider,
      Provider<ValidateRegisterExistingUserUseCase> validateRegisterExistingUserUseCaseProvider,
      Provider<ClearPatientIdUseCase> clearPatientIdUseCaseProvider,
      Provider<LoginFlowRepository> loginFlowRepositoryProvider) {
    return new ExistAccountSyncViewModel_Factory(savedStateHandleProvider, registerGuestValidateProfileUseCaseProvider, validateRegisterExistingUserUseCaseProvider, clearPatientIdUseCaseProvider, loginFlowRepositoryProvider);
  }

  public static ExistAccountSyncViewModel newInstance(SavedStateHandle savedStateHandle,
      RegisterGuestValidateProfileUseCase registerGuestValidateProfileUseCase,
      ValidateRegisterExistingUserUseCase validateRegisterExistingUserUseCase,
      ClearPatientIdUseCase clearPatientIdUseCase, LoginFlowRepository loginFlowRepository) {
    // Argument order mirrors the ExistAccountSyncViewModel constructor; if that constructor's
    // parameters change, this call, the get method and the fields must change with it.
    return new ExistAccountSyncViewModel(savedStateHandle, registerGuestValidateProfileUseCase, validateRegisterExistingUserUseCase, clearPatientIdUseCase, loginFlowRepository);
  }
}
