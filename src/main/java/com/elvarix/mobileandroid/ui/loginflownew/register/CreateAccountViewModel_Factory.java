/*
 * Builds CreateAccountViewModel instances from ten dependencies, each held as a provider. They are
 * four validation and registration use cases, two repositories, a saved-state handle, an event
 * handler, a preference use case and a verified-marking use case. Every call to get resolves all
 * ten providers and forwards the values to newInstance, which calls the view model constructor.
 * The constructor, create, get and newInstance all share one parameter order, so adding or
 * reordering a dependency means changing all four together.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.login.LoginFlowRepository;
import com.elvarix.mobileandroid.domain.login.usecase.LoginAfterRegisterUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.RegisterUseCase;
import com.elvarix.mobileandroid.domain.preference.usecase.SavePatientPreferenceUseCase;
import com.elvarix.mobileandroid.domain.register.RegisterEventRepository;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestValidateProfileUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.ValidateRegisterNewUserUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements Factory<CreateAccountViewModel> {
  /**
   * Providers are stored rather than resolved, so no dependency is obtained until get runs.
   */
  private final Provider<RegisterGuestValidateProfileUseCase> registerGuestValidateProfileUseCaseProvider;

  private final Provider<ValidateRegisterNewUserUseCase> validateRegisterNewUserUseCaseProvider;

  private final Provider<LoginAfterRegisterUseCase> loginAfterRegisterUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<RegisterEventRepository> registerEventRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EngageEventHandler> engageEventHandlerProvider;

  private final Provider<LoginFlowRepository> loginFlowRepositoryProvider;

  private final Provider<SavePatientPreferenceUseCase> savePatientPreferenceUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. A binding that fails to produce its value
   * therefore surfaces during get, not here.
   */
  public CreateAccountViewModel_Factory(
      Provider<RegisterGuestValidateProfileUseCase> registerGuestValidateProfileUseCaseProvider,
      Provider<ValidateRegisterNewUserUseCase> validateRegisterNewUserUseCaseProvider,
      Provider<LoginAfterRegisterUseCase> loginAfterRegisterUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<RegisterEventRepository> registerEventRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EngageEventHandler> engageEventHandlerProvider,
      Provider<LoginFlowRepository> loginFlowRepositoryProvider,
      Provider<SavePatientPreferenceUseCase> savePatientPreferenceUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.registerGuestValidateProfileUseCaseProvider = registerGuestValidateProfileUseCaseProvider;
    this.validateRegisterNewUserUseCaseProvider = validateRegisterNewUserUseCaseProvider;
    this.loginAfterRegisterUseCaseProvider = loginAfterRegisterUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.registerEventRepositoryProvider = registerEventRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.engageEventHandlerProvider = engageEventHandlerProvider;
    this.loginFlowRepositoryProvider = loginFlowRepositoryProvider;
    this.savePatientPreferenceUseCaseProvider = savePatientPreferenceUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public CreateAccountViewModel get() {
    // Each provider is called exactly once per get, and the ten values are passed in newInstance's
    // parameter order. For example, the fifth is the RegisterEventRepository and the sixth the
    // SavedStateHandle. Because the ten types all differ, swapping two arguments fails to compile.
    return newInstance(registerGuestValidateProfileUseCaseProvider.get(), validateRegisterNewUserUseCaseProvider.get(), loginAfterRegisterUseCaseProvider.get(), registerUseCaseProvider.get(), registerEventRepositoryProvider.get(), savedStateHandleProvider.get(), engageEventHandlerProvider.get(), loginFlowRepositoryProvider.get(), savePatientPreferenceUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same ten providers in the same order.
   */
  public static CreateAccountViewModel_Factory create(
      Provider<RegisterGuestValidateProfileUseCase> registerGuestValidateProfileUseCaseProvider,
      Provider<ValidateRegisterNewUserUseCase> validateRegisterNewUserUseCaseProvider,
      Provider<LoginAfterRegisterUseCase> loginAfterRegisterUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<RegisterEventRepository> registerEventRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EngageEventHandler> engageEventHandlerProvider,
      Provider<LoginFlowRepository> loginFlowRepositoryProvider,
      Provider<SavePatientPreferenceUseCase> savePatientPreferenceUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new CreateAccountViewModel_Factory(registerGuestValidateProfileUseCaseProvider, validateRegisterNewUserUseCaseProvider, loginAfterRegisterUseCaseProvider, registerUseCaseProvider, registerEventRepositoryProvider, savedStateHandleProvider, engageEventHandlerProvider, loginFlowRepositoryProvider, savePatientPreferenceUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and passes them unchanged, in the same order, to
   * the view model constructor. No null check is made here.
   */
  public static CreateAccountViewModel newInstance(
      RegisterGuestValidateProfileUseCase rgvpuc, ValidateRegisterNewUserUseCase vrnuuc,
      LoginAfterRegisterUseCase laruc, RegisterUseCase ruc,
      RegisterEventRepository registerEventRepository, SavedStateHandle savedStateHandle,
      EngageEventHandler engageEventHandler, LoginFlowRepository loginFlowRepository,
      SavePatientPreferenceUseCase sppuc, MarkUserHasVerifiedUseCase muhvuc) {
    return new CreateAccountViewModel(rgvpuc, vrnuuc, laruc, ruc, registerEventRepository, savedStateHandle, engageEventHandler, loginFlowRepository, sppuc, muhvuc);
  }
}
