/*
 * Builds DeleteAccountReasonsUseCase objects for Dagger from a delete-account repository provider
 * and an ElvarixHandleException provider. Each get call makes a new use case from the repository
 * through newInstance and then sets the handler through FlowUseCase_MembersInjector. Because of
 * that order, the repository is resolved before the handler.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountReasonsUseCase_Factory implements Factory<DeleteAccountReasonsUseCase> {
  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteAccountReasonsUseCase_Factory(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public DeleteAccountReasonsUseCase get() {
    // The repository is the only constructor argument, and its provider is queried once per get
    // call.
    DeleteAccountReasonsUseCase instance = newInstance(deleteAccountRepositoryProvider.get());
    // Without this step the returned use case would lack its handler, because newInstance does not
    // set it.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static DeleteAccountReasonsUseCase_Factory create(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteAccountReasonsUseCase_Factory(deleteAccountRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Direct callers get a constructed object but must perform member injection themselves.
   */
  public static DeleteAccountReasonsUseCase newInstance(
      DeleteAccountRepository deleteAccountRepository) {
    return new DeleteAccountReasonsUseCase(deleteAccountRepository);
  }
}
