/*
 * Lets Dagger fill in the ElvarixHandleException member of a ConfirmHealthShopOrderUseCase that
 * already exists, without building it. The factory in the same package runs the same single
 * injection step right after construction, so both paths leave the instance in the same state.
 */
package com.elvarix.mobileandroid.domain.healthshop.orders.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ConfirmHealthShopOrderUseCase}
 */
public final class ConfirmHealthShopOrderUseCase_MembersInjector implements MembersInjector<ConfirmHealthShopOrderUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public ConfirmHealthShopOrderUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * A static entry point that does the same as the constructor but returns the injector typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<ConfirmHealthShopOrderUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new ConfirmHealthShopOrderUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Writes only the ElvarixHandleException field declared on CoroutineUseCase, into an instance
   * whose constructor has already run.
   */
  @Override
  public void injectMembers(ConfirmHealthShopOrderUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
