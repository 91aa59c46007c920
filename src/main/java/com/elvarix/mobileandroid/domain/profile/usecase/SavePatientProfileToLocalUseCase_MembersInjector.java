package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets only the ElvarixHandleException field on an instance built elsewhere, such as one from
 * newInstance. The repository passed to the constructor is left as is.
 */
public final class SavePatientProfileToLocalUseCase_MembersInjector implements MembersInjector<SavePatientProfileToLocalUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SavePatientProfileToLocalUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SavePatientProfileToLocalUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SavePatientProfileToLocalUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SavePatientProfileToLocalUseCase instance) {
    // Calls the provider on every injection, so injecting twice can replace the handler unless the
    // provider is scoped.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
