/*
 * Builds ScheduleTestLandingViewModel instances for Dagger from nine use-case Providers. The
 * constructor and create() only store the providers. get() resolves all nine on each call and
 * hands them to newInstance(), which calls the ViewModel constructor directly. No use case is
 * resolved until a ViewModel is requested, and each request yields a new ViewModel.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule;

import com.elvarix.mobileandroid.domain.cart.usecase.ClearAppointmentUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.GetCartUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.RemovePromoCodeUseCase;
import com.elvarix.mobileandroid.domain.cart.usecase.SetCartServiceTypeUseCase;
import com.elvarix.mobileandroid.domain.labtest.usecase.GetOverridingHomeServiceDisabledUseCase;
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.GetPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.IncrementPermissionCountUseCase;
import com.elvarix.mobileandroid.domain.permissions.usecase.ResetPermissionCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleTestLandingViewModel_Factory implements Factory<ScheduleTestLandingViewModel> {
  /**
   * Each field keeps a Provider rather than an instance. Whether two get() calls receive the same
   * use case object depends on how that provider is bound, not on this class.
   */
  private final Provider<GetCartUseCase> getCartUseCaseProvider;

  private final Provider<SetCartServiceTypeUseCase> setCartServiceTypeUseCaseProvider;

  private final Provider<ClearAppointmentUseCase> clearAppointmentUseCaseProvider;

  private final Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider;

  private final Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider;

  private final Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider;

  private final Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider;

  private final Provider<GetOverridingHomeServiceDisabledUseCase> getOverridingHomeServiceDisabledUseCaseProvider;

  /**
   * The field and its parameter lack the "get" prefix of their type
   * GetLoyaltyCalculatePointUseCase. get() still passes it last, which matches the ninth
   * constructor parameter.
   */
  private final Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider;

  public ScheduleTestLandingViewModel_Factory(Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<SetCartServiceTypeUseCase> setCartServiceTypeUseCaseProvider,
      Provider<ClearAppointmentUseCase> clearAppointmentUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetOverridingHomeServiceDisabledUseCase> getOverridingHomeServiceDisabledUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    // The providers are stored as passed, without null checks, so a null provider only surfaces
    // later as a NullPointerException when get() dereferences it.
    this.getCartUseCaseProvider = getCartUseCaseProvider;
    this.setCartServiceTypeUseCaseProvider = setCartServiceTypeUseCaseProvider;
    this.clearAppointmentUseCaseProvider = clearAppointmentUseCaseProvider;
    this.removePromoCodeUseCaseProvider = removePromoCodeUseCaseProvider;
    this.getPermissionCountUseCaseProvider = getPermissionCountUseCaseProvider;
    this.incrementPermissionCountUseCaseProvider = incrementPermissionCountUseCaseProvider;
    this.resetPermissionCountUseCaseProvider = resetPermissionCountUseCaseProvider;
    this.getOverridingHomeServiceDisabledUseCaseProvider = getOverridingHomeServiceDisabledUseCaseProvider;
    this.loyaltyCalculatePointUseCaseProvider = loyaltyCalculatePointUseCaseProvider;
  }

  @Override
  public ScheduleTestLandingViewModel get() {
    // Java evaluates these arguments left to right, so the providers run from
    // getCartUseCaseProvider through loyaltyCalculatePointUseCaseProvider. For example, if the
    // fifth one, getPermissionCountUseCaseProvider, throws, the last four are never queried and no
    // ViewModel is built.
    return newInstance(getCartUseCaseProvider.get(), setCartServiceTypeUseCaseProvider.get(), clearAppointmentUseCaseProvider.get(), removePromoCodeUseCaseProvider.get(), getPermissionCountUseCaseProvider.get(), incrementPermissionCountUseCaseProvider.get(), resetPermissionCountUseCaseProvider.get(), getOverridingHomeServiceDisabledUseCaseProvider.get(), loyaltyCalculatePointUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call over the nine providers. Unlike the dependency-free
   * factories, there is no InstanceHolder, because each factory's state is its own set of
   * providers.
   */
  public static ScheduleTestLandingViewModel_Factory create(
      Provider<GetCartUseCase> getCartUseCaseProvider,
      Provider<SetCartServiceTypeUseCase> setCartServiceTypeUseCaseProvider,
      Provider<ClearAppointmentUseCase> clearAppointmentUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider,
      Provider<GetPermissionCountUseCase> getPermissionCountUseCaseProvider,
      Provider<IncrementPermissionCountUseCase> incrementPermissionCountUseCaseProvider,
      Provider<ResetPermissionCountUseCase> resetPermissionCountUseCaseProvider,
      Provider<GetOverridingHomeServiceDisabledUseCase> getOverridingHomeServiceDisabledUseCaseProvider,
      Provider<GetLoyaltyCalculatePointUseCase> loyaltyCalculatePointUseCaseProvider) {
    return new ScheduleTestLandingViewModel_Factory(getCartUseCaseProvider, setCartServiceTypeUseCaseProvider, clearAppointmentUseCaseProvider, removePromoCodeUseCaseProvider, getPermissionCountUseCaseProvider, incrementPermissionCountUseCaseProvider, resetPermissionCountUseCaseProvider, getOverridingHomeServiceDisabledUseCaseProvider, loyaltyCalculatePointUseCaseProvider);
  }

  /**
   * Constructs the ViewModel from already-resolved use cases with no Provider indirection. The
   * parameters follow the same order as get() and the ViewModel constructor, so any change to the
   * constructor's order must be mirrored in both places.
   */
  public static ScheduleTestLandingViewModel newInstance(GetCartUseCase getCartUseCase,
      SetCartServiceTypeUseCase setCartServiceTypeUseCase,
      ClearAppointmentUseCase clearAppointmentUseCase,
      RemovePromoCodeUseCase removePromoCodeUseCase,
      GetPermissionCountUseCase getPermissionCountUseCase,
      IncrementPermissionCountUseCase incrementPermissionCountUseCase,
      ResetPermissionCountUseCase resetPermissionCountUseCase,
      GetOverridingHomeServiceDisabledUseCase getOverridingHomeServiceDisabledUseCase,
      GetLoyaltyCalculatePointUseCase loyaltyCalculatePointUseCase) {
    return new ScheduleTestLandingViewModel(getCartUseCase, setCartServiceTypeUseCase, clearAppointmentUseCase, removePromoCodeUseCase, getPermissionCountUseCase, incrementPermissionCountUseCase, resetPermissionCountUseCase, getOverridingHomeServiceDisabledUseCase, loyaltyCalculatePointUseCase);
  }
}
