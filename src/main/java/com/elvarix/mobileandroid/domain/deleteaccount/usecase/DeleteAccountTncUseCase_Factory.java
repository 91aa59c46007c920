/*
 * Builds DeleteAccountTncUseCase objects for Dagger from a delete-account repository provider and
 * an ElvarixHandleException provider, both kept in fields. On each get call, newInstance
 * constructs a new use case from the repository. The handler is then attached through
 * FlowUseCase_MembersInjector before the object is returned.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountTncUseCase_Factory implements Factory<DeleteAccountTncUseCase> {
  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteAccountTncUseCase_Factory(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public DeleteAccountTncUseCase get() {
    // Only the repository goes to the constructor, and its provider is asked once per get call.
    DeleteAccountTncUseCase instance = newInstance(deleteAccountRepositoryProvider.get());
    // This must follow construction, because the handler is set on the instance rather than passed
    // in. Skipping it returns a use case with no handler.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static DeleteAccountTncUseCase_Factory create(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteAccountTncUseCase_Factory(deleteAccountRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns an object without member injection, unlike get.
   */
  public static DeleteAccountTncUseCase newInstance(DeleteAccountRepository deleteAccountRepository) {
    return new DeleteAccountTncUseCase(deleteAccountRepository);
  }
}
