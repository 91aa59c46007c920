/*
 * Builds DeleteAccountActionUseCase objects for Dagger from providers of a delete-account
 * repository, a profile repository and the ElvarixHandleException. The constructor and create
 * store the providers untouched, and they are read only in get. Each get call constructs a new use
 * case from the two repositories through newInstance. It then sets the handler through
 * FlowUseCase_MembersInjector rather than the coroutine variant, and no dispatcher is involved.
 */
package com.elvarix.mobileandroid.domain.deleteaccount.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository;
import com.elvarix.mobileandroid.domain.profile.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountActionUseCase_Factory implements Factory<DeleteAccountActionUseCase> {
  private final Provider<DeleteAccountRepository> deleteAccountRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeleteAccountActionUseCase_Factory(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.deleteAccountRepositoryProvider = deleteAccountRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public DeleteAccountActionUseCase get() {
    // The delete-account repository is fetched before the profile repository. If either provider
    // throws, the handler provider is never called.
    DeleteAccountActionUseCase instance = newInstance(deleteAccountRepositoryProvider.get(), profileRepositoryProvider.get());
    // This runs after construction because the handler is set on the built object and is not
    // passed to its constructor.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static DeleteAccountActionUseCase_Factory create(
      Provider<DeleteAccountRepository> deleteAccountRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeleteAccountActionUseCase_Factory(deleteAccountRepositoryProvider, profileRepositoryProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Skips the handler, so use get when a fully injected use case is needed.
   */
  public static DeleteAccountActionUseCase newInstance(
      DeleteAccountRepository deleteAccountRepository, ProfileRepository profileRepository) {
    return new DeleteAccountActionUseCase(deleteAccountRepository, profileRepository);
  }
}
