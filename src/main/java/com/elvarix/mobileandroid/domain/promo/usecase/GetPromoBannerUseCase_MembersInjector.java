/*
 * Wraps one ElvarixHandleException provider. injectMembers asks it for a value each time and sets
 * that value on the given GetPromoBannerUseCase via FlowUseCase_MembersInjector, matching the
 * second step of GetPromoBannerUseCase_Factory.get().
 */
package com.elvarix.mobileandroid.domain.promo.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on an already built GetPromoBannerUseCase.
 */
public final class GetPromoBannerUseCase_MembersInjector implements MembersInjector<GetPromoBannerUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  /**
   * Keeps the provider without calling it; nothing is fetched until injectMembers runs.
   */
  public GetPromoBannerUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetPromoBannerUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetPromoBannerUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetPromoBannerUseCase instance) {
    // The provider is asked anew on every call, so repeated injection can replace the handler with
    // a different value.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
