/*
 * Builds CdmHealthShopViewModel for Dagger from a single GetCdmHealthShopUseCase provider. get()
 * asks the provider for a use case on every call and passes it straight to the constructor, with
 * no field injection afterwards.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop;

import com.elvarix.mobileandroid.domain.cdm.usecase.GetCdmHealthShopUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CdmHealthShopViewModel_Factory implements Factory<CdmHealthShopViewModel> {
  private final Provider<GetCdmHealthShopUseCase> getCdmHealthShopUseCaseProvider;

  public CdmHealthShopViewModel_Factory(
      Provider<GetCdmHealthShopUseCase> getCdmHealthShopUseCaseProvider) {
    this.getCdmHealthShopUseCaseProvider = getCdmHealthShopUseCaseProvider;
  }

  @Override
  public CdmHealthShopViewModel get() {
    return newInstance(getCdmHealthShopUseCaseProvider.get());
  }

  public static CdmHealthShopViewModel_Factory create(
      Provider<GetCdmHealthShopUseCase> getCdmHealthShopUseCaseProvider) {
    return new CdmHealthShopViewModel_Factory(getCdmHealthShopUseCaseProvider);
  }

  /**
   * Takes the use case directly and skips the provider. The result is complete, because this view
   * model has no injected fields.
   */
  public static CdmHealthShopViewModel newInstance(GetCdmHealthShopUseCase getCdmHealthShopUseCase) {
    return new CdmHealthShopViewModel(getCdmHealthShopUseCase);
  }
}
