/*
 * Sets the ElvarixHandleException member on an existing SetReferralCodeUseCase. The injector keeps
 * one handler provider, queries it on each injectMembers call and passes the result, with the
 * instance, to the FlowUseCase injection helper. SetReferralCodeUseCase_Factory.get applies the
 * same step to the objects it builds.
 */
package com.elvarix.mobileandroid.domain.cart.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetReferralCodeUseCase_MembersInjector implements MembersInjector<SetReferralCodeUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetReferralCodeUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SetReferralCodeUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Each call returns a new injector; nothing is cached.
    return new SetReferralCodeUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetReferralCodeUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
