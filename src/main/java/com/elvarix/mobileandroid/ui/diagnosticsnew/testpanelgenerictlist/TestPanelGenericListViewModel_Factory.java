/*
 * Builds TestPanelGenericListViewModel instances for Dagger by pulling one object from each of
 * thirteen providers and passing them, in a fixed order, to the view model's constructor. Dagger
 * obtains the factory through create(), keeps it, and calls get() whenever a view model is needed.
 * newInstance() is the shared construction step, used both by get() and by any caller that already
 * holds the objects. The factory keeps only the providers and no other state, so it can be asked
 * for a view model repeatedly.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist;

import androidx.lifecycle.SavedStateHandle;

import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.habits.usecase.GetHabitsUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.domain.riskareas.usecase.GetRiskAreasUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelRecommendedUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelSearchUseCase;
import com.elvarix.mobileandroid.domain.testandpanel.usecase.GetTestAndPanelUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestPanelGenericListViewModel_Factory implements Factory<TestPanelGenericListViewModel> {
  /**
   * Providers are stored rather than their values, so the saved state handle is requested when
   * get() runs, not when the factory is built, and again on every later get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider;

  private final Provider<GetHabitsUseCase> getHabitsUseCaseProvider;

  private final Provider<GetTestAndPanelUseCase> getTestAndPanelUseCaseProvider;

  private final Provider<GetTestAndPanelSearchUseCase> getTestAndPanelSearchUseCaseProvider;

  private final Provider<GetTestAndPanelRecommendedUseCase> getTestAndPanelRecommendedUseCaseProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  /**
   * userCheckHelperProvider and moEngageEventHandlerProvider come last in every list here. A new
   * dependency must take the same position in the fields, constructor, create, get and newInstance
   * to keep the five lists aligned.
   */
  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  /**
   * No provider is called here, so no dependency object is requested until get() runs.
   */
  public TestPanelGenericListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider,
      Provider<GetHabitsUseCase> getHabitsUseCaseProvider,
      Provider<GetTestAndPanelUseCase> getTestAndPanelUseCaseProvider,
      Provider<GetTestAndPanelSearchUseCase> getTestAndPanelSearchUseCaseProvider,
      Provider<GetTestAndPanelRecommendedUseCase> getTestAndPanelRecommendedUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    // Assignment order mirrors the parameter list, and every field is final, so a factory's
    // providers never change after construction.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getRiskAreasUseCaseProvider = getRiskAreasUseCaseProvider;
    this.getHabitsUseCaseProvider = getHabitsUseCaseProvider;
    this.getTestAndPanelUseCaseProvider = getTestAndPanelUseCaseProvider;
    this.getTestAndPanelSearchUseCaseProvider = getTestAndPanelSearchUseCaseProvider;
    this.getTestAndPanelRecommendedUseCaseProvider = getTestAndPanelRecommendedUseCaseProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so savedStateHandleProvider is asked first and
   * moEngageEventHandlerProvider last. If any provider throws, the providers after it are not
   * called and no view model is built. Whether each call yields a fresh or a shared object depends
   * on the binding behind that provider, which this class does not control.
   */
  @Override
  public TestPanelGenericListViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getRiskAreasUseCaseProvider.get(), getHabitsUseCaseProvider.get(), getTestAndPanelUseCaseProvider.get(), getTestAndPanelSearchUseCaseProvider.get(), getTestAndPanelRecommendedUseCaseProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), userCheckHelperProvider.get(), moEngageEventHandlerProvider.get());
  }

  /**
   * This static entry point only wraps the constructor. It performs no checks and calls no
   * provider, so the thirteen arguments must be given in field order.
   */
  public static TestPanelGenericListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetRiskAreasUseCase> getRiskAreasUseCaseProvider,
      Provider<GetHabitsUseCase> getHabitsUseCaseProvider,
      Provider<GetTestAndPanelUseCase> getTestAndPanelUseCaseProvider,
      Provider<GetTestAndPanelSearchUseCase> getTestAndPanelSearchUseCaseProvider,
      Provider<GetTestAndPanelRecommendedUseCase> getTestAndPanelRecommendedUseCaseProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new TestPanelGenericListViewModel_Factory(savedStateHandleProvider, getRiskAreasUseCaseProvider, getHabitsUseCaseProvider, getTestAndPanelUseCaseProvider, getTestAndPanelSearchUseCaseProvider, getTestAndPanelRecommendedUseCaseProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, userCheckHelperProvider, moEngageEventHandlerProvider);
  }

  /**
   * This construction path bypasses the providers for callers that already hold all thirteen
   * objects. The argument order must match the view model constructor; because every parameter
   * type here is distinct, a swap fails to compile instead of wiring the wrong object.
   */
  public static TestPanelGenericListViewModel newInstance(SavedStateHandle savedStateHandle,
      GetRiskAreasUseCase getRiskAreasUseCase, GetHabitsUseCase getHabitsUseCase,
      GetTestAndPanelUseCase getTestAndPanelUseCase,
      GetTestAndPanelSearchUseCase getTestAndPanelSearchUseCase,
      GetTestAndPanelRecommendedUseCase getTestAndPanelRecommendedUseCase,
      GetCartUseCase getCartUseCase, AddCartUseCase addCartUseCase,
      DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase, CheckPatientIdUseCase checkPatientIdUseCase,
      UserCheckHelper userCheckHelper, EngageEventHandler moEngageEventHandler) {
    return new TestPanelGenericListViewModel(savedStateHandle, getRiskAreasUseCase, getHabitsUseCase, getTestAndPanelUseCase, getTestAndPanelSearchUseCase, getTestAndPanelRecommendedUseCase, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, userCheckHelper, moEngageEventHandler);
  }
}
