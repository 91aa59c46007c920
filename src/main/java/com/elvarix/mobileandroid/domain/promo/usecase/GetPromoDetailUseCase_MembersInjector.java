/*
 * Keeps one ElvarixHandleException provider. On each injectMembers call it fetches a value and has
 * FlowUseCase_MembersInjector set it on the given GetPromoDetailUseCase, the same step
 * GetPromoDetailUseCase_Factory performs after building.
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on a GetPromoDetailUseCase built elsewhere.
 */
public final class GetPromoDetailUseCase_MembersInjector implements MembersInjector<GetPromoDetailUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * The provider is held, not called, until the first injection.
   */
  public GetPromoDetailUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPromoDetailUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPromoDetailUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPromoDetailUseCase instance) {
    // A second call on the same object fetches again and sets whatever the provider gives that
    // time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
