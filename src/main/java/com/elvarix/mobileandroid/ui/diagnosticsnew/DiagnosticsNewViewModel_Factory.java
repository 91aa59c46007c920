/*
 * Builds DiagnosticsNewViewModel instances for Dagger. It holds one javax.inject Provider for each
 * constructor dependency and resolves them only when asked. The static create method wraps fifteen
 * providers into a factory. get then asks each provider for a value in a fixed order and hands
 * those values to newInstance, which calls the view model's constructor. newInstance can also be
 * called directly with ready-made dependencies, skipping the providers.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew;

import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.habits.usecase.GetHabitsUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.domain.register.usecase.RegisterGuestUseCase;
import com.elvarix.mobileandroid.domain.riskareas.usecase.GetRiskAreasUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetSegmentedPopularTestUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByHabitUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByRecommendedUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByRiskAreaUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can use this class as the Provider of
 * DiagnosticsNewViewModel. It keeps no state beyond the fifteen final provider fields.
 */
public final class DiagnosticsNewViewModel_Factory implements Factory<DiagnosticsNewViewModel> {
  /**
   * Provider fields are resolved only inside get, never at construction, so building the factory
   * creates no use case. The fields line up one-to-one, in the same order, with the parameters
   * newInstance passes to the DiagnosticsNewViewModel constructor.
   */
  private final Provider<GetTestAndPanelByRecommendedUseCase> getTestAndPanelByRecommendedUseCaseProvider;

  private final Provider<GetSegmentedPopularTestUseCase> getSegmentedPopularTestUseCaseProvider;

  private final Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider;

  private final Provider<GetHabitsUseCase> getHabitsUseCaseProvider;

  private final Provider<GetTestAndPanelByRiskAreaUseCase> getTestAndPanelByRiskAreaUseCaseProvider;

  private final Provider<GetTestAndPanelByHabitUseCase> getTestAndPanelByHabitUseCaseProvider;

  /**
   * The field is named moEngageEventHandlerProvider but its type is EngageEventHandler. The name
   * is only a label, and the type decides which binding is supplied.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider is only
   * noticed later, when get dereferences it and throws NullPointerException.
   */
  public DiagnosticsNewViewModel_Factory(
      Provider<GetTestAndPanelByRecommendedUseCase> getTestAndPanelByRecommendedUseCaseProvider,
      Provider<GetSegmentedPopularTestUseCase> getSegmentedPopularTestUseCaseProvider,
      Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider,
      Provider<GetHabitsUseCase> getHabitsUseCaseProvider,
      Provider<GetTestAndPanelByRiskAreaUseCase> getTestAndPanelByRiskAreaUseCaseProvider,
      Provider<GetTestAndPanelByHabitUseCase> getTestAndPanelByHabitUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    // Every provider field is final, so after these fifteen assignments the factory's inputs
    // cannot change for its lifetime.
    this.getTestAndPanelByRecommendedUseCaseProvider = getTestAndPanelByRecommendedUseCaseProvider;
    this.getSegmentedPopularTestUseCaseProvider = getSegmentedPopularTestUseCaseProvider;
    this.getRiskAreasUseCaseProvider = getRiskAreasUseCaseProvider;
    this.getHabitsUseCaseProvider = getHabitsUseCaseProvider;
    this.getTestAndPanelByRiskAreaUseCaseProvider = getTestAndPanelByRiskAreaUseCaseProvider;
    this.getTestAndPanelByHabitUseCaseProvider = getTestAndPanelByHabitUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public DiagnosticsNewViewModel get() {
    // Calls get on every provider from left to right, once each, so one call makes fifteen lookups
    // and returns one new view model. Whether two view models share a use case instance depends on
    // how that provider is scoped, not on this method. The argument order must match newInstance's
    // parameter list exactly, or a dependency reaches the wrong constructor slot.
    return newInstance(getTestAndPanelByRecommendedUseCaseProvider.get(), getSegmentedPopularTestUseCaseProvider.get(), getRiskAreasUseCaseProvider.get(), getHabitsUseCaseProvider.get(), getTestAndPanelByRiskAreaUseCaseProvider.get(), getTestAndPanelByHabitUseCaseProvider.get(), moEngageEventHandlerProvider.get(), registerGuestUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Static entry point for wiring the factory into a component. It forwards the same fifteen
   * providers, in the same order, to the constructor and caches nothing, so each call returns a
   * separate factory.
   */
  public static DiagnosticsNewViewModel_Factory create(
      Provider<GetTestAndPanelByRecommendedUseCase> getTestAndPanelByRecommendedUseCaseProvider,
      Provider<GetSegmentedPopularTestUseCase> getSegmentedPopularTestUseCaseProvider,
      Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider,
      Provider<GetHabitsUseCase> getHabitsUseCaseProvider,
      Provider<GetTestAndPanelByRiskAreaUseCase> getTestAndPanelByRiskAreaUseCaseProvider,
      Provider<GetTestAndPanelByHabitUseCase> getTestAndPanelByHabitUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new DiagnosticsNewViewModel_Factory(getTestAndPanelByRecommendedUseCaseProvider, getSegmentedPopularTestUseCaseProvider, getRiskAreasUseCaseProvider, getHabitsUseCaseProvider, getTestAndPanelByRiskAreaUseCaseProvider, getTestAndPanelByHabitUseCaseProvider, moEngageEventHandlerProvider, registerGuestUseCaseProvider, checkUserLoggedInUseCaseProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies. Both get and any direct caller go
   * through this one method, so this is the place that must change when the
   * DiagnosticsNewViewModel constructor gains, drops or reorders a parameter.
   */
  public static DiagnosticsNewViewModel newInstance(
      GetTestAndPanelByRecommendedUseCase getTestAndPanelByRecommendedUseCase,
      GetSegmentedPopularTestUseCase getSegmentedPopularTestUseCase,
      GetRiskAreasUseCase getRiskAreasUseCase, GetHabitsUseCase getHabitsUseCase,
      GetTestAndPanelByRiskAreaUseCase getTestAndPanelByRiskAreaUseCase,
      GetTestAndPanelByHabitUseCase getTestAndPanelByHabitUseCase,
      EngageEventHandler moEngageEventHandler, RegisterGuestUseCase registerGuestUseCase,
      CheckUserLoggedInUseCase checkUserLoggedInUseCase, GetCartUseCase getCartUseCase,
      AddCartUseCase addCartUseCase, DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase, CheckPatientIdUseCase checkPatientIdUseCase,
      UserCheckHelper userCheckHelper) {
    return new DiagnosticsNewViewModel(getTestAndPanelByRecommendedUseCase, getSegmentedPopularTestUseCase, getRiskAreasUseCase, getHabitsUseCase, getTestAndPanelByRiskAreaUseCase, getTestAndPanelByHabitUseCase, moEngageEventHandler, registerGuestUseCase, checkUserLoggedInUseCase, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, userCheckHelper);
  }
}
