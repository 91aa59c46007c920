/*
 * Produces CheckAccountDeletedUseCase objects on demand. A DeleteAccountRepository from the first
 * provider goes into the constructor, and an ElvarixHandleException from the second provider is
 * then passed with the new object to FlowUseCase_MembersInjector. create() and the constructor
 * only store the two providers, so nothing is resolved until get() is called.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAccountDeletedUseCase_Factory implements Factory<CheckAccountDeletedUseCase> {
  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public CheckAccountDeletedUseCase_Factory(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Each call asks both providers again and returns a new use case. The order is repository, then
   * construction, then handler injection, since the handler step needs the object to exist.
   */
  @Override
  public CheckAccountDeletedUseCase get() {
    CheckAccountDeletedUseCase instance = newInstance(deleteAccountRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static CheckAccountDeletedUseCase_Factory create(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new CheckAccountDeletedUseCase_Factory(deleteAccountRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Builds the use case from a repository alone; callers of this method get no handler unless they
   * inject it themselves.
   */
  public static CheckAccountDeletedUseCase newInstance(
      DeleteAccountRepository deleteAccountRepository) {
    return new CheckAccountDeletedUseCase(deleteAccountRepository);
  }
}
