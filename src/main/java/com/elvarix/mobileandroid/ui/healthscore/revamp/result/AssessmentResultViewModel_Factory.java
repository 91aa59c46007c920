/*
 * Assembles AssessmentResultViewModel for Dagger from twelve providers. Eleven of them feed the
 * constructor through newInstance. The twelfth, for AppsFlyerEventHandler, is applied afterwards
 * by AssessmentResultViewModel_MembersInjector as a field assignment. get() therefore runs two
 * steps in a fixed order: construct, then inject the field. create() only wraps the twelve
 * providers in a new factory and resolves none of them.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.cart.usecase.AddCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.DeleteCartItemUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.ValidateAddToCartUseCase;
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase;
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetLabTestItemUseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.GetHealthAssessmentResultV2UseCase;
import com.elvarix.mobileandroid.domain.healthscorev2.usecase.RevokeHealthAssessmentCacheUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.CheckPatientIdUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessmentResultViewModel_Factory implements Factory<AssessmentResultViewModel> {
  /**
   * Each field holds a Provider rather than a resolved object, so nothing is fetched until get()
   * runs; the field names keep the view model's constructor parameter names.
   */
  private final Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider;

  private final Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider;

  private final Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider;

  /**
   * Supplies EngageEventHandler under the name moEngageEventHandler, which is the fourth
   * constructor argument.
   */
  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<AddCartUseCase> addCartUseCaseProvider;

  private final Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider;

  private final Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider;

  private final Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  /**
   * The only provider not passed to the constructor; get() uses it for the field injection that
   * follows construction.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public AssessmentResultViewModel_Factory(
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider,
      Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    // Each assignment pairs a parameter with the field of the same name, so reordering the
    // constructor's parameters leaves the field assignments unchanged.
    this.getHealthAssessmentResultUseCaseProvider = getHealthAssessmentResultUseCaseProvider;
    this.revokeHealthAssessmentCacheUseCaseProvider = revokeHealthAssessmentCacheUseCaseProvider;
    this.getLabTestItemUseCaseProvider = getLabTestItemUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.addCartUseCaseProvider = addCartUseCaseProvider;
    this.deleteCartItemUseCaseProvider = deleteCartItemUseCaseProvider;
    this.validateAddToCartUseCaseProvider = validateAddToCartUseCaseProvider;
    this.checkPatientIdUseCaseProvider = checkPatientIdUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public AssessmentResultViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order and each
    // exactly once. The argument order must match newInstance's parameter order. If two parameters
    // ever shared a type, swapping them would compile and then pass the wrong object.
    AssessmentResultViewModel instance = newInstance(getHealthAssessmentResultUseCaseProvider.get(), revokeHealthAssessmentCacheUseCaseProvider.get(), getLabTestItemUseCaseProvider.get(), moEngageEventHandlerProvider.get(), getCartUseCaseProvider.get(), addCartUseCaseProvider.get(), deleteCartItemUseCaseProvider.get(), validateAddToCartUseCaseProvider.get(), checkPatientIdUseCaseProvider.get(), userCheckHelperProvider.get(), getConfigUseCaseProvider.get());
    // Runs after the constructor returns, so appsFlyerEventHandler is still null during
    // construction and any code running there cannot use it.
    AssessmentResultViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    // The view model is returned only when all twelve dependencies are in place.
    return instance;
  }

  /**
   * Forwards the twelve providers unchanged, in the constructor's order, and calls none of them
   * here.
   */
  public static AssessmentResultViewModel_Factory create(
      Provider<GetHealthAssessmentResultV2UseCase> getHealthAssessmentResultUseCaseProvider,
      Provider<RevokeHealthAssessmentCacheUseCase> revokeHealthAssessmentCacheUseCaseProvider,
      Provider<GetLabTestItemUseCase> getLabTestItemUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider,
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<AddCartUseCase> addCartUseCaseProvider,
      Provider<DeleteCartItemUseCase> deleteCartItemUseCaseProvider,
      Provider<ValidateAddToCartUseCase> validateAddToCartUseCaseProvider,
      Provider<CheckPatientIdUseCase> checkPatientIdUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new AssessmentResultViewModel_Factory(getHealthAssessmentResultUseCaseProvider, revokeHealthAssessmentCacheUseCaseProvider, getLabTestItemUseCaseProvider, moEngageEventHandlerProvider, getCartUseCaseProvider, addCartUseCaseProvider, deleteCartItemUseCaseProvider, validateAddToCartUseCaseProvider, checkPatientIdUseCaseProvider, userCheckHelperProvider, getConfigUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Takes eleven already-resolved dependencies. Callers that use it directly get a view model
   * whose appsFlyerEventHandler is unset until they inject it themselves, for example through
   * AssessmentResultViewModel_MembersInjector.injectAppsFlyerEventHandler.
   */
  public static AssessmentResultViewModel newInstance(
      GetHealthAssessmentResultV2UseCase getHealthAssessmentResultUseCase,
      RevokeHealthAssessmentCacheUseCase revokeHealthAssessmentCacheUseCase,
      GetLabTestItemUseCase getLabTestItemUseCase, EngageEventHandler moEngageEventHandler,
      GetCartUseCase getCartUseCase, AddCartUseCase addCartUseCase,
      DeleteCartItemUseCase deleteCartItemUseCase,
      ValidateAddToCartUseCase validateAddToCartUseCase,
      CheckPatientIdUseCase checkPatientIdUseCase, UserCheckHelper userCheckHelper,
      GetConfigUseCase getConfigUseCase) {
    // Argument order follows the view model's constructor, with moEngageEventHandler in fourth
    // place, after getLabTestItemUseCase.
    return new AssessmentResultViewModel(getHealthAssessmentResultUseCase, revokeHealthAssessmentCacheUseCase, getLabTestItemUseCase, moEngageEventHandler, getCartUseCase, addCartUseCase, deleteCartItemUseCase, validateAddToCartUseCase, checkPatientIdUseCase, userCheckHelper, getConfigUseCase);
  }
}
