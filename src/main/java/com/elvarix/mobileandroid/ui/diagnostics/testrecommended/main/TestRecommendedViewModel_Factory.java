/*
 * Builds TestRecommendedViewModel instances through Dagger's Factory interface from nine
 * dependency providers: category test lookups, recommended categories, cart read, add, delete and
 * validation use cases, a patient-id check, an event handler and a user check helper. The
 * providers are captured once at construction and are only resolved inside get(), which hands the
 * resolved objects to the static newInstance. Each get() therefore constructs a new ViewModel,
 * while create() and newInstance() let callers build the factory or the ViewModel without using
 * the constructor.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main;

import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetRecommendedCategoryUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelByCategoryUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestRecommendedViewModel_Factory implements Factory<TestRecommendedViewModel> {
  /**
   * Holding Provider fields rather than instances means nothing is requested from these nine
   * providers until get() runs.
   */
  private final Provider<GetTestAndPanelByCategoryUseCase> getTestAndPanelByCategoryUseCaseProvider;

  private final Provider<GetRecommendedCategoryUseCase> getRecommendedCategoryUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Only stores the providers and neither calls nor null-checks them, so a null provider shows up
   * as a NullPointerException on the first get() rather than here.
   */
  public TestRecommendedViewModel_Factory(
      Provider<GetTestAndPanelByCategoryUseCase> getTestAndPanelByCategoryUseCaseProvider,
      Provider<GetRecommendedCategoryUseCase> getRecommendedCategoryUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getTestAndPanelByCategoryUseCaseProvider = getTestAndPanelByCategoryUseCaseProvider;
    this.getRecommendedCategoryUseCaseProvider = getRecommendedCategoryUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public TestRecommendedViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // getTestAndPanelByCategoryUseCaseProvider first and userCheckHelperProvider last. newInstance
    // then calls the constructor, so every call yields a new TestRecommendedViewModel even when a
    // provider hands back a shared object.
    return newInstance(getTestAndPanelByCategoryUseCaseProvider.get(), getRecommendedCategoryUseCaseProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), moEngageEventHandlerProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same nine providers in the same order; it
   * returns a new factory on every call rather than caching one.
   */
  public static TestRecommendedViewModel_Factory create(
      Provider<GetTestAndPanelByCategoryUseCase> getTestAndPanelByCategoryUseCaseProvider,
      Provider<GetRecommendedCategoryUseCase> getRecommendedCategoryUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new TestRecommendedViewModel_Factory(getTestAndPanelByCategoryUseCaseProvider, getRecommendedCategoryUseCaseProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, moEngageEventHandlerProvider, userCheckHelperProvider);
  }

  /**
   * Builds the ViewModel directly from already resolved dependencies, with parameters in the same
   * order as the TestRecommendedViewModel constructor it forwards to; get() relies on it, and
   * callers that already hold the objects can skip the providers.
   */
  public static TestRecommendedViewModel newInstance(
      GetTestAndPanelByCategoryUseCase getTestAndPanelByCategoryUseCase,
      GetRecommendedCategoryUseCase getRecommendedCategoryUseCase, GetCartUseCase getCartUseCase,
      AddCartUseCase addCartUseCase, DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase, CheckPatientIdUseCase checkPatientIdUseCase,
      EngageEventHandler moEngageEventHandler, UserCheckHelper userCheckHelper) {
    return new TestRecommendedViewModel(getTestAndPanelByCategoryUseCase, getRecommendedCategoryUseCase, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, moEngageEventHandler, userCheckHelper);
  }
}
