/*
 * Gives an UpdateTermsAndConditionUseCase that already exists the ElvarixHandleException step. It
 * makes the same injector call that UpdateTermsAndConditionUseCase_Factory.get() makes after
 * construction, so the two paths end in the same state.
 */
package com.elvarix.mobileandroid.domain.preference;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field, through CoroutineUseCase_MembersInjector. The
 * repository comes in through the constructor instead.
 */
public final class UpdateTermsAndConditionUseCase_MembersInjector implements MembersInjector<UpdateTermsAndConditionUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UpdateTermsAndConditionUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UpdateTermsAndConditionUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UpdateTermsAndConditionUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UpdateTermsAndConditionUseCase instance) {
    // Reads the provider on every call, so injecting two instances asks the provider twice; any
    // sharing of the handler depends on that provider.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
