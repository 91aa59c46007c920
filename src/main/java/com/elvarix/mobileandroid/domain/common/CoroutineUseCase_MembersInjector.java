/*
 * Sets the elvarixHandleException field on a CoroutineUseCase after it has been constructed, as
 * Dagger's members-injection step. injectMembers takes one handler from the stored provider and
 * passes it to the static injectElvarixHandleException, which writes the field. Other code can
 * also call that static method directly, without a provider.
 */
package com.elvarix.mobileandroid.domain.common;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoroutineUseCase_MembersInjector<P, R> implements MembersInjector<CoroutineUseCase<P, R>> {
  /**
   * Read once per injectMembers call; whether two instances get the same handler depends on this
   * provider.
   */
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CoroutineUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static <P, R> MembersInjector<CoroutineUseCase<P, R>> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CoroutineUseCase_MembersInjector<P, R>(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(CoroutineUseCase<P, R> instance) {
    injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }

  public static <P, R> void injectElvarixHandleException(CoroutineUseCase<P, R> instance,
      ElvarixHandleException elvarixHandleException) {
    instance.elvarixHandleException = elvarixHandleException;
  }
}
