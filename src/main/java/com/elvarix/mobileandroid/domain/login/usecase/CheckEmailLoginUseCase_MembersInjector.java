/*
 * Injects the ElvarixHandleException handler into an existing CheckEmailLoginUseCase through the
 * FlowUseCase injector, the same path its factory uses.
 */
package com.elvarix.mobileandroid.domain.login.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckEmailLoginUseCase_MembersInjector implements MembersInjector<CheckEmailLoginUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckEmailLoginUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<CheckEmailLoginUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckEmailLoginUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  /**
   * Each call fetches the handler again from the provider and passes it along with the instance;
   * nothing is cached in this class.
   */
  @Override
  public void injectMembers(CheckEmailLoginUseCase instance) {
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
