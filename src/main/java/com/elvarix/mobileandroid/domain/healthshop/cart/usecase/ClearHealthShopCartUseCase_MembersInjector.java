/*
 * Sets the ElvarixHandleException on a ClearHealthShopCartUseCase that was built elsewhere, for
 * instance by ClearHealthShopCartUseCase_Factory.newInstance. It keeps one provider, asks it for a
 * value on every injectMembers call and passes that value to the shared
 * CoroutineUseCase_MembersInjector helper.
 */
package com.elvarix.mobileandroid.domain.healthshop.cart.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearHealthShopCartUseCase_MembersInjector implements MembersInjector<ClearHealthShopCartUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ClearHealthShopCartUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Same result as calling the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<ClearHealthShopCartUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ClearHealthShopCartUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(ClearHealthShopCartUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
