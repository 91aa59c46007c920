/*
 * Keeps a provider and, on each injectMembers call, fetches an ElvarixHandleException and hands it
 * with the target instance to CoroutineUseCase_MembersInjector, which performs the assignment.
 * Building the injector, whether through the constructor or create, resolves nothing; values are
 * drawn only during injection.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects ElvarixHandleException into a DeletePatientPictureUseCase built elsewhere. It does the
 * same as the step inside the factory.
 */
public final class DeletePatientPictureUseCase_MembersInjector implements MembersInjector<DeletePatientPictureUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public DeletePatientPictureUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Typed as the MembersInjector interface, so callers reach only injectMembers and not the stored
   * provider.
   */
  public static MembersInjector<DeletePatientPictureUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new DeletePatientPictureUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(DeletePatientPictureUseCase instance) {
    // A fresh get() happens per injected instance, so injecting twice queries the provider twice.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
