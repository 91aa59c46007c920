/*
 * Builds CdmHealthShopSearchViewModel for Dagger from a GetCdmHealthShopUseCase provider, which is
 * the same use case type that CdmHealthShopViewModel receives. get() asks the provider for a value
 * on every call and passes it to the constructor.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search;

import com.elvarix.mobileandroid.domain.cdm.usecase.GetCdmHealthShopUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CdmHealthShopSearchViewModel_Factory implements Factory<CdmHealthShopSearchViewModel> {
  private final Provider<GetCdmHealthShopUseCase> getCdmHealthShopUseCaseProvider;

  public CdmHealthShopSearchViewModel_Factory(
      Provider<GetCdmHealthShopUseCase> getCdmHealthShopUseCaseProvider) {
    this.getCdmHealthShopUseCaseProvider = getCdmHealthShopUseCaseProvider;
  }

  @Override
  public CdmHealthShopSearchViewModel get() {
    return newInstance(getCdmHealthShopUseCaseProvider.get());
  }

  public static CdmHealthShopSearchViewModel_Factory create(
      Provider<GetCdmHealthShopUseCase> getCdmHealthShopUseCaseProvider) {
    return new CdmHealthShopSearchViewModel_Factory(getCdmHealthShopUseCaseProvider);
  }

  /**
   * Constructs from a use case already in hand. No field injection follows, so the returned view
   * model is complete.
   */
  public static CdmHealthShopSearchViewModel newInstance(
      GetCdmHealthShopUseCase getCdmHealthShopUseCase) {
    return new CdmHealthShopSearchViewModel(getCdmHealthShopUseCase);
  }
}
