/*
 * Builds CheckProfileViewModel instances for Dagger from nine providers: a SavedStateHandle,
 * several profile and login use cases, a register-event repository and an AppsFlyer event handler.
 * The constructor and create() only store the providers in final fields, so building the factory
 * resolves nothing. Each get() resolves every provider once, in field order, and passes the values
 * to newInstance(), the only place that calls the ViewModel constructor. Adding or reordering a
 * dependency means changing the fields, the constructor, create(), get() and newInstance()
 * together.
 */
package com.elvarix.mobileandroid.ui.loginflownew.check_profile;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.login.usecase.MarkUserHasVerifiedUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.RenewUseCase;
import com.elvarix.mobileandroid.domain.preference.usecase.UpdateTermsAndConditionUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CreateElvarixPatientProfileUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetElvarixPatientProfileUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.SavePatientProfileToLocalUseCase;
import com.elvarix.mobileandroid.domain.register.RegisterEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckProfileViewModel_Factory implements Factory<CheckProfileViewModel> {
  /**
   * Supplies the SavedStateHandle passed as the ViewModel's first constructor argument. Like the
   * other providers, it is read only inside get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CreateElvarixPatientProfileUseCase> createElvarixPatientProfileUseCaseProvider;

  private final Provider<GetElvarixPatientProfileUseCase> getElvarixProfileUseCaseProvider;

  private final Provider<SavePatientProfileToLocalUseCase> savePatientProfileToLocalUseCaseProvider;

  private final Provider<RenewUseCase> renewUseCaseProvider;

  private final Provider<RegisterEventRepository> registerEventRepositoryProvider;

  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * The field name differs from its UpdateTermsAndConditionUseCase type. It fills the eighth
   * constructor argument.
   */
  private final Provider<UpdateTermsAndConditionUseCase> updateRegisterTnCUseCaseProvider;

  private final Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider;

  /**
   * Stores the providers without calling them. A provider that would fail therefore fails later,
   * when get() runs, not when the factory is built.
   */
  public CheckProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateElvarixPatientProfileUseCase> createElvarixPatientProfileUseCaseProvider,
      Provider<GetElvarixPatientProfileUseCase> getElvarixProfileUseCaseProvider,
      Provider<SavePatientProfileToLocalUseCase> savePatientProfileToLocalUseCaseProvider,
      Provider<RenewUseCase> renewUseCaseProvider,
      Provider<RegisterEventRepository> registerEventRepositoryProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<UpdateTermsAndConditionUseCase> updateRegisterTnCUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createElvarixPatientProfileUseCaseProvider = createElvarixPatientProfileUseCaseProvider;
    this.getElvarixProfileUseCaseProvider = getElvarixProfileUseCaseProvider;
    this.savePatientProfileToLocalUseCaseProvider = savePatientProfileToLocalUseCaseProvider;
    this.renewUseCaseProvider = renewUseCaseProvider;
    this.registerEventRepositoryProvider = registerEventRepositoryProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
    this.updateRegisterTnCUseCaseProvider = updateRegisterTnCUseCaseProvider;
    this.markUserHasVerifiedUseCaseProvider = markUserHasVerifiedUseCaseProvider;
  }

  @Override
  public CheckProfileViewModel get() {
    // Provider calls run left to right in this argument order. If one of them throws, the
    // providers after it are not called and no ViewModel is created. Two calls produce two
    // distinct ViewModels, each with its own resolved dependencies, unless a provider is scoped to
    // return the same object.
    return newInstance(savedStateHandleProvider.get(), createElvarixPatientProfileUseCaseProvider.get(), getElvarixProfileUseCaseProvider.get(), savePatientProfileToLocalUseCaseProvider.get(), renewUseCaseProvider.get(), registerEventRepositoryProvider.get(), appsFlyerEventHandlerProvider.get(), updateRegisterTnCUseCaseProvider.get(), markUserHasVerifiedUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the nine providers in the same order.
   */
  public static CheckProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateElvarixPatientProfileUseCase> createElvarixPatientProfileUseCaseProvider,
      Provider<GetElvarixPatientProfileUseCase> getElvarixProfileUseCaseProvider,
      Provider<SavePatientProfileToLocalUseCase> savePatientProfileToLocalUseCaseProvider,
      Provider<RenewUseCase> renewUseCaseProvider,
      Provider<RegisterEventRepository> registerEventRepositoryProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider,
      Provider<UpdateTermsAndConditionUseCase> updateRegisterTnCUseCaseProvider,
      Provider<MarkUserHasVerifiedUseCase> markUserHasVerifiedUseCaseProvider) {
    return new CheckProfileViewModel_Factory(savedStateHandleProvider, createElvarixPatientProfileUseCaseProvider, getElvarixProfileUseCaseProvider, savePatientProfileToLocalUseCaseProvider, renewUseCaseProvider, registerEventRepositoryProvider, appsFlyerEventHandlerProvider, updateRegisterTnCUseCaseProvider, markUserHasVerifiedUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the ViewModel without
   * providers. The parameters must stay in the ViewModel constructor's order, because get() relies
   * on this method to match it.
   */
  public static CheckProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      CreateElvarixPatientProfileUseCase createElvarixPatientProfileUseCase,
      GetElvarixPatientProfileUseCase getElvarixProfileUseCase,
      SavePatientProfileToLocalUseCase savePatientProfileToLocalUseCase,
      RenewUseCase renewUseCase, RegisterEventRepository registerEventRepository,
      AppsFlyerEventHandler appsFlyerEventHandler,
      UpdateTermsAndConditionUseCase updateRegisterTnCUseCase,
      MarkUserHasVerifiedUseCase markUserHasVerifiedUseCase) {
    return new CheckProfileViewModel(savedStateHandle, createElvarixPatientProfileUseCase, getElvarixProfileUseCase, savePatientProfileToLocalUseCase, renewUseCase, registerEventRepository, appsFlyerEventHandler, updateRegisterTnCUseCase, markUserHasVerifiedUseCase);
  }
}
