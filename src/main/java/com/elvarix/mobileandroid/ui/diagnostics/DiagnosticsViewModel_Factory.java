/*
 * Creates DiagnosticsViewModel objects from eight providers, one for each constructor argument:
 * recommended categories, risk areas, habits, a result factory, cart, guest registration, login
 * check and a user check helper. The static create method wraps the providers in a factory. get()
 * resolves each provider once and passes the values to newInstance, which calls the constructor.
 * This factory sets no fields after construction.
 */
package com.elvarix.mobileandroid.ui.diagnostics;

import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.habits.usecase.GetHabitsUseCase;
import com.elvarix.mobileandroid.domain.login.usecase.CheckUserLoggedInUseCase;
import com.elvarix.mobileandroid.domain.register.RegisterGuestUseCase;
import com.elvarix.mobileandroid.domain.riskareas.usecase.GetRiskAreasUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetRecommendedCategoryUseCase;
import com.elvarix.mobileandroid.ui.diagnostics.factory.DiagnosticsResultFactory;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so dependencies are obtained only when get() runs,
 * not when the factory is built.
 */
public final class DiagnosticsViewModel_Factory implements Factory<DiagnosticsViewModel> {
  private final Provider<GetRecommendedCategoryUseCase> getRecommendedCategoryUseCaseProvider;

  private final Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider;

  private final Provider<GetHabitsUseCase> getHabitsUseCaseProvider;

  private final Provider<DiagnosticsResultFactory> diagnosticsResultFactoryProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<RegisterGuestUseCase> registerGuestUseCaseProvider;

  private final Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Stores the eight providers as given and checks none of them for null, so a null provider only
   * fails later, with a NullPointerException inside get().
   */
  public DiagnosticsViewModel_Factory(
      Provider<GetRecommendedCategoryUseCase> getRecommendedCategoryUseCaseProvider,
      Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider,
      Provider<GetHabitsUseCase> getHabitsUseCaseProvider,
      Provider<DiagnosticsResultFactory> diagnosticsResultFactoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getRecommendedCategoryUseCaseProvider = getRecommendedCategoryUseCaseProvider;
    this.getRiskAreasUseCaseProvider = getRiskAreasUseCaseProvider;
    this.getHabitsUseCaseProvider = getHabitsUseCaseProvider;
    this.diagnosticsResultFactoryProvider = diagnosticsResultFactoryProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.registerGuestUseCaseProvider = registerGuestUseCaseProvider;
    this.checkUserLoggedInUseCaseProvider = checkUserLoggedInUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public DiagnosticsViewModel get() {
    // Providers are resolved left to right in constructor order. Each call builds a new view
    // model, while whether the dependencies themselves are new or shared depends on how each
    // provider is bound.
    return newInstance(getRecommendedCategoryUseCaseProvider.get(), getRiskAreasUseCaseProvider.get(), getHabitsUseCaseProvider.get(), diagnosticsResultFactoryProvider.get(), getCartUseCaseProvider.get(), registerGuestUseCaseProvider.get(), checkUserLoggedInUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same eight providers in the same order.
   */
  public static DiagnosticsViewModel_Factory create(
      Provider<GetRecommendedCategoryUseCase> getRecommendedCategoryUseCaseProvider,
      Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider,
      Provider<GetHabitsUseCase> getHabitsUseCaseProvider,
      Provider<DiagnosticsResultFactory> diagnosticsResultFactoryProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<RegisterGuestUseCase> registerGuestUseCaseProvider,
      Provider<CheckUserLoggedInUseCase> checkUserLoggedInUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new DiagnosticsViewModel_Factory(getRecommendedCategoryUseCaseProvider, getRiskAreasUseCaseProvider, getHabitsUseCaseProvider, diagnosticsResultFactoryProvider, getCartUseCaseProvider, registerGuestUseCaseProvider, checkUserLoggedInUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Lets a caller build the view model from objects that are already resolved, without providers.
   * get() also goes through here, so construction happens in one place.
   */
  public static DiagnosticsViewModel newInstance(
      GetRecommendedCategoryUseCase getRecommendedCategoryUseCase,
      GetRiskAreasUseCase getRiskAreasUseCase, GetHabitsUseCase getHabitsUseCase,
      DiagnosticsResultFactory diagnosticsResultFactory, GetCartUseCase getCartUseCase,
      RegisterGuestUseCase registerGuestUseCase, CheckUserLoggedInUseCase checkUserLoggedInUseCase,
      UserCheckHelper userCheckHelper) {
    return new DiagnosticsViewModel(getRecommendedCategoryUseCase, getRiskAreasUseCase, getHabitsUseCase, diagnosticsResultFactory, getCartUseCase, registerGuestUseCase, checkUserLoggedInUseCase, userCheckHelper);
  }
}
