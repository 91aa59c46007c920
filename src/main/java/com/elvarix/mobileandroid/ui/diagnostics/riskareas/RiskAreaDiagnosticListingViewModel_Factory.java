/*
 * Creates RiskAreaDiagnosticListingViewModel objects from thirteen providers. Twelve of them feed
 * the constructor through newInstance: test and panel lookups by risk area, habit and business id,
 * cart reading, adding, deleting and validation, patient id checking, user and login checks, event
 * handling and guest registration. The thirteenth, the AppsFlyer event handler, is not a
 * constructor argument. get() writes it into the new object afterwards through the view model's
 * members injector.
 */
package com.elvarix.mobileandroid.ui.diagnostics.riskareas;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.domain.register.RegisterGuestUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByBusinessIdUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByHabitUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByRiskAreaUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiskAreaDiagnosticListingViewModel_Factory implements Factory<RiskAreaDiagnosticListingViewModel> {
  /**
   * Each field holds a provider, so dependencies are resolved on every get() call rather than once
   * when the factory is created.
   */
  private final Provider<GetTestAndPanelByRiskAreaUseCase> getTestAndPanelByRiskAreaUseCaseProvider;

  private final Provider<GetTestAndPanelByHabitUseCase> getTestAndPanelByHabitUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  private final Provider<GetTestAndPanelByBusinessIdUseCase> getTestAndPanelByBusinessIdUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  /**
   * Typed as EngageEventHandler; it fills the constructor parameter moEngageEventHandler.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  /**
   * Unlike the other twelve providers, this one is never passed to newInstance; it is used only in
   * get() for field injection.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  /**
   * Stores all thirteen providers without checking them; a null one shows up as a
   * NullPointerException only when get() calls it.
   */
  public RiskAreaDiagnosticListingViewModel_Factory(
      Provider<GetTestAndPanelByRiskAreaUseCase> getTestAndPanelByRiskAreaUseCaseProvider,
      Provider<GetTestAndPanelByHabitUseCase> getTestAndPanelByHabitUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<GetTestAndPanelByBusinessIdUseCase> getTestAndPanelByBusinessIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getTestAndPanelByRiskAreaUseCaseProvider = getTestAndPanelByRiskAreaUseCaseProvider;
    this.getTestAndPanelByHabitUseCaseProvider = getTestAndPanelByHabitUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.getTestAndPanelByBusinessIdUseCaseProvider = getTestAndPanelByBusinessIdUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  /**
   * One call makes thirteen provider lookups: twelve before the constructor runs and one after it,
   * for the handler assignment.
   */
  @Override
  public RiskAreaDiagnosticListingViewModel get() {
    // Arguments follow the constructor's parameter order, which is the field declaration order
    // with the AppsFlyer provider left out.
    RiskAreaDiagnosticListingViewModel instance = newInstance(getTestAndPanelByRiskAreaUseCaseProvider.get(), getTestAndPanelByHabitUseCaseProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), getTestAndPanelByBusinessIdUseCaseProvider.get(), userCheckHelperProvider.get(), checkUserLoggedInUseCaseProvider.get(), moEngageEventHandlerProvider.get(), registerGuestUseCaseProvider.get());
    // Runs after construction because it assigns a field on the finished instance. Callers that
    // use newInstance directly get no AppsFlyer handler from this class.
    RiskAreaDiagnosticListingViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static RiskAreaDiagnosticListingViewModel_Factory create(
      Provider<GetTestAndPanelByRiskAreaUseCase> getTestAndPanelByRiskAreaUseCaseProvider,
      Provider<GetTestAndPanelByHabitUseCase> getTestAndPanelByHabitUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<GetTestAndPanelByBusinessIdUseCase> getTestAndPanelByBusinessIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new RiskAreaDiagnosticListingViewModel_Factory(getTestAndPanelByRiskAreaUseCaseProvider, getTestAndPanelByHabitUseCaseProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, getTestAndPanelByBusinessIdUseCaseProvider, userCheckHelperProvider, checkUserLoggedInUseCaseProvider, moEngageEventHandlerProvider, registerGuestUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Takes only the twelve constructor dependencies, already resolved. The AppsFlyer handler has to
   * be set separately, for example through
   * RiskAreaDiagnosticListingViewModel_MembersInjector.injectAppsFlyerEventHandler.
   */
  public static RiskAreaDiagnosticListingViewModel newInstance(
      GetTestAndPanelByRiskAreaUseCase getTestAndPanelByRiskAreaUseCase,
      GetTestAndPanelByHabitUseCase getTestAndPanelByHabitUseCase, GetCartUseCase getCartUseCase,
      AddCartUseCase addCartUseCase, DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase, CheckPatientIdUseCase checkPatientIdUseCase,
      GetTestAndPanelByBusinessIdUseCase getTestAndPanelByBusinessIdUseCase,
      UserCheckHelper userCheckHelper, CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      EngageEventHandler moEngageEventHandler, RegisterGuestUseCase registerGuestUseCase) {
    // Passes the arguments straight through in the same order; no null check happens at this
    // level.
    return new RiskAreaDiagnosticListingViewModel(getTestAndPanelByRiskAreaUseCase, getTestAndPanelByHabitUseCase, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, getTestAndPanelByBusinessIdUseCase, userCheckHelper, checkUserLoggedInUseCase, moEngageEventHandler, registerGuestUseCase);
  }
}
