/*
 * Builds BookVaccinationViewModel instances for Dagger from six providers: five feed the
 * constructor and one fills a field afterwards. The constructor and create() only store the
 * providers, and nothing is resolved until get() runs. get() resolves the providers again on every
 * call and passes the five use cases to newInstance. It then hands the new object to
 * BookVaccinationViewModel_MembersInjector, so the event handler field is set before the instance
 * is returned.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase;

import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookVaccinationViewModel_Factory implements Factory<BookVaccinationViewModel> {
  /**
   * Each provider is held unresolved, so its dependency is only created, or fetched from its
   * scope, when get() asks for it.
   */
  private final Provider<GetVaccineOrderUseCase> getVaccineOrderUseCaseProvider;

  private final Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider;

  private final Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider;

  private final Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider;

  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  /**
   * This provider is not a constructor argument: it is used only after construction to set a
   * field, so the view model's constructor never receives it.
   */
  private final Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider;

  public BookVaccinationViewModel_Factory(
      Provider<GetVaccineOrderUseCase> getVaccineOrderUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    this.getVaccineOrderUseCaseProvider = getVaccineOrderUseCaseProvider;
    this.getPermissionCountUseCaseProvider = getPermissionCountUseCaseProvider;
    this.incrementPermissionCountUseCaseProvider = incrementPermissionCountUseCaseProvider;
    this.resetPermissionCountUseCaseProvider = resetPermissionCountUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
    this.appsFlyerEventHandlerProvider = appsFlyerEventHandlerProvider;
  }

  @Override
  public BookVaccinationViewModel get() {
    // Provider order must match the BookVaccinationViewModel constructor's parameter order. The
    // five types are all distinct, so a swapped pair fails to compile rather than silently
    // miswiring.
    BookVaccinationViewModel instance = newInstance(getVaccineOrderUseCaseProvider.get(), getPermissionCountUseCaseProvider.get(), incrementPermissionCountUseCaseProvider.get(), resetPermissionCountUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get());
    // Field injection runs after construction, so code in the view model's constructor or
    // initializers still sees the event handler field unset.
    BookVaccinationViewModel_MembersInjector.injectAppsFlyerEventHandler(instance, appsFlyerEventHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers, the same as calling the constructor.
   */
  public static BookVaccinationViewModel_Factory create(
      Provider<GetVaccineOrderUseCase> getVaccineOrderUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider,
      Provider<AppsFlyerEventHandler> appsFlyerEventHandlerProvider) {
    return new BookVaccinationViewModel_Factory(getVaccineOrderUseCaseProvider, getPermissionCountUseCaseProvider, incrementPermissionCountUseCaseProvider, resetPermissionCountUseCaseProvider, loyaltyCalculatePointUseCaseProvider, appsFlyerEventHandlerProvider);
  }

  /**
   * Builds the view model directly from ready use cases and skips field injection, so a caller
   * using only this method must set the event handler field itself.
   */
  public static BookVaccinationViewModel newInstance(GetVaccineOrderUseCase getVaccineOrderUseCase,
      GetPermissionCountUseCase getPermissionCountUseCase,
      IncrementPermissionCountUseCase incrementPermissionCountUseCase,
      ResetPermissionCountUseCase resetPermissionCountUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase) {
    return new BookVaccinationViewModel(getVaccineOrderUseCase, getPermissionCountUseCase, incrementPermissionCountUseCase, resetPermissionCountUseCase, loyaltyCalculatePointUseCase);
  }
}
