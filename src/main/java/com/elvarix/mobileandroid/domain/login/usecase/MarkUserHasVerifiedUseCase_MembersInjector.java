/*
 * Sets the member-level dependency of an existing MarkUserHasVerifiedUseCase. The single stored
 * provider is read in injectMembers and passed, along with the instance, to
 * CoroutineUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * For MarkUserHasVerifiedUseCase instances not built by its factory. It sets the
 * ElvarixHandleException member and nothing else.
 */
public final class MarkUserHasVerifiedUseCase_MembersInjector implements MembersInjector<MarkUserHasVerifiedUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public MarkUserHasVerifiedUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<MarkUserHasVerifiedUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new MarkUserHasVerifiedUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(MarkUserHasVerifiedUseCase instance) {
    // The provider is queried per call. Injecting the same instance again replaces the earlier
    // member value.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
