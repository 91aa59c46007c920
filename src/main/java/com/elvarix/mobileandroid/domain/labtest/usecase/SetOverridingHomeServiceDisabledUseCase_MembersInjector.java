/*
 * Lets Dagger supply the ElvarixHandleException handler to a
 * SetOverridingHomeServiceDisabledUseCase that is already built. The assignment is delegated to
 * the CoroutineUseCase injector rather than written here.
 */
package com.elvarix.mobileandroid.domain.labtest.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetOverridingHomeServiceDisabledUseCase_MembersInjector implements MembersInjector<SetOverridingHomeServiceDisabledUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SetOverridingHomeServiceDisabledUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Stores the provider without calling it; the handler is first fetched when injectMembers runs,
   * and again on each later call.
   */
  public static MembersInjector<SetOverridingHomeServiceDisabledUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SetOverridingHomeServiceDisabledUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SetOverridingHomeServiceDisabledUseCase instance) {
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
