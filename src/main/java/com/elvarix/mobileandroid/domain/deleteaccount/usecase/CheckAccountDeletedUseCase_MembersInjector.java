/*
 * Injects the ElvarixHandleException handler into a CheckAccountDeletedUseCase created outside the
 * factory. It holds only that one provider and forwards the lookup result to
 * FlowUseCase_MembersInjector, the same step the factory's get() performs.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckAccountDeletedUseCase_MembersInjector implements MembersInjector<CheckAccountDeletedUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckAccountDeletedUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckAccountDeletedUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckAccountDeletedUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Reads the provider on every call, so injecting the same instance twice passes it whatever the
   * provider returns the second time.
   */
  @Override
  public void injectMembers(CheckAccountDeletedUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
