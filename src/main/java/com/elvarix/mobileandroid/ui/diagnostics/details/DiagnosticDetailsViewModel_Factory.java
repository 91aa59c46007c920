/*
 * Builds DiagnosticDetailsViewModel for the dependency graph in two phases. First, eleven
 * dependencies are pulled from their providers and passed positionally to the view model's
 * constructor through newInstance. Then the AppsFlyer handler, the twelfth dependency, is written
 * into a field through DiagnosticDetailsViewModel_MembersInjector. create() is the static route to
 * the constructor and only stores the providers. Every get() call asks all twelve providers again
 * and returns a new view model; whether the dependencies are shared is decided by each provider's
 * scope, not here.
 */
package com.elvarix.mobileandroid.ui.diagnostics.details;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelDetailUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticDetailsViewModel_Factory implements Factory<DiagnosticDetailsViewModel> {
  /**
   * The providers are kept unresolved. None of them is called until get(), so building the factory
   * never creates a use case.
   */
  private final Provider<GetTestAndPanelDetailUseCase> getTestAndPanelDetailUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  /**
   * Its type is EngageEventHandler and it feeds the fifth constructor argument; the name does not
   * match the type.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Of the twelve providers, only this one is kept out of the constructor call. get() passes its
   * value to the members injector once the view model already exists.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * The parameter order matches create(). Every parameter has a distinct type, so swapping two of
   * them fails to compile rather than wiring the wrong dependency.
   */
  public DiagnosticDetailsViewModel_Factory(
      Provider<GetTestAndPanelDetailUseCase> getTestAndPanelDetailUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getTestAndPanelDetailUseCaseProvider = getTestAndPanelDetailUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public DiagnosticDetailsViewModel get() {
    // Providers are queried left to right, each once per call. If any of them throws, the call
    // stops before a view model is constructed, and the providers after it are never asked.
    DiagnosticDetailsViewModel instance = newInstance(getTestAndPanelDetailUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), registerGuestUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get(), moEngageEventHandlerProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), userCheckHelperProvider.get());
    // This step must come after construction. While the constructor runs, and while anything it
    // starts runs, appsFlyerEventHandler has not yet received this provider's value.
    DiagnosticDetailsViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point used instead of the constructor. It adds no checks and forwards all twelve
   * providers unchanged.
   */
  public static DiagnosticDetailsViewModel_Factory create(
      Provider<GetTestAndPanelDetailUseCase> getTestAndPanelDetailUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new DiagnosticDetailsViewModel_Factory(getTestAndPanelDetailUseCaseProvider, checkUserLoggedInUseCaseProvider, registerGuestUseCaseProvider, loyaltyCalculatePointUseCaseProvider, moEngageEventHandlerProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, userCheckHelperProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Takes already-resolved values and has no AppsFlyer parameter. A direct caller therefore gets a
   * view model whose handler field has not been set, and must call
   * DiagnosticDetailsViewModel_MembersInjector.injectAppsFlyerEventHandler itself, as get() does.
   */
  public static DiagnosticDetailsViewModel newInstance(
      GetTestAndPanelDetailUseCase getTestAndPanelDetailUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      RegisterGuestUseCase registerGuestUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase,
      EngageEventHandler moEngageEventHandler, GetCartUseCase getCartUseCase,
      AddCartUseCase addCartUseCase, DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase,
      CheckPatientIdUseCase checkPatientIdUseCase, UserCheckHelper userCheckHelper) {
    return new DiagnosticDetailsViewModel(getTestAndPanelDetailUseCase, checkUserLoggedInUseCase, registerGuestUseCase, loyaltyCalculatePointUseCase, moEngageEventHandler, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, userCheckHelper);
  }
}
