/*
 * Builds CreatePasswordViewModel instances for Dagger from five providers: a SavedStateHandle, a
 * RegisterUseCase, a LoginAfterRegisterUseCase, a SavePatientPreferenceUseCase and a
 * MarkUserHasVerifiedUseCase. The providers are stored once, by the constructor or by create, and
 * are not resolved until get runs. Each get call asks every provider for a value and passes the
 * five values, in a fixed order, to newInstance, which calls the view model constructor directly.
 * newInstance can also be called on its own with ready-made values, skipping the providers
 * entirely.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createpassword;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.login.usecase.LoginAfterRegisterUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.RegisterUseCase;
import com.elvarix.mobileandroid.domain.preference.usecase.SavePatientPreferenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  /**
   * Provider references rather than resolved objects, so no dependency is built until get is
   * called.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<LoginAfterRegisterUseCase> loginAfterRegisterUseCaseProvider;

  private final Provider<SavePatientPreferenceUseCase> savePatientPreferenceUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  public CreatePasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<LoginAfterRegisterUseCase> loginAfterRegisterUseCaseProvider,
      Provider<SavePatientPreferenceUseCase> savePatientPreferenceUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.loginAfterRegisterUseCaseProvider = loginAfterRegisterUseCaseProvider;
    this.savePatientPreferenceUseCaseProvider = savePatientPreferenceUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Every call queries all five providers again; whether the view model gets fresh or shared use
    // case objects depends on each provider's own scoping, not on this factory.
    return newInstance(savedStateHandleProvider.get(), registerUseCaseProvider.get(), loginAfterRegisterUseCaseProvider.get(), savePatientPreferenceUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, so callers can obtain a factory without naming the
   * constructor.
   */
  public static CreatePasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<LoginAfterRegisterUseCase> loginAfterRegisterUseCaseProvider,
      Provider<SavePatientPreferenceUseCase> savePatientPreferenceUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new CreatePasswordViewModel_Factory(savedStateHandleProvider, registerUseCaseProvider, loginAfterRegisterUseCaseProvider, savePatientPreferenceUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  public static CreatePasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      RegisterUseCase registerUseCase, LoginAfterRegisterUseCase loginAfterRegisterUseCase,
      SavePatientPreferenceUseCase savePatientPreferenceUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    // Argument order mirrors the CreatePasswordViewModel constructor; if that constructor's
    // parameters change, this call, the get method and the fields must change with it.
    return new CreatePasswordViewModel(savedStateHandle, registerUseCase, loginAfterRegisterUseCase, savePatientPreferenceUseCase, markUserHasVerifiedUseCase);
  }
}
