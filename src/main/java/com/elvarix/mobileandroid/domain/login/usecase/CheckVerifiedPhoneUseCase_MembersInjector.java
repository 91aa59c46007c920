/*
 * Completes an already constructed CheckVerifiedPhoneUseCase by passing it, with an
 * ElvarixHandleException from the stored provider, to the shared CoroutineUseCase_MembersInjector
 * helper. This is the same step CheckVerifiedPhoneUseCase_Factory.get() takes after construction.
 * The provider is queried again on every injectMembers call, so injecting the same object twice
 * runs the helper twice.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills only the ElvarixHandleException member of an existing CheckVerifiedPhoneUseCase. It does
 * not construct the instance.
 */
public final class CheckVerifiedPhoneUseCase_MembersInjector implements MembersInjector<CheckVerifiedPhoneUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckVerifiedPhoneUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Works the same as the public constructor: the provider is kept but not queried.
   */
  public static MembersInjector<CheckVerifiedPhoneUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckVerifiedPhoneUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CheckVerifiedPhoneUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
