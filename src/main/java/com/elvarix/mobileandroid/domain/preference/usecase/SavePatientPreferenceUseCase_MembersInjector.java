/*
 * Gives an already-constructed SavePatientPreferenceUseCase its exception handler. The handler is
 * obtained from the stored provider only when injectMembers is invoked, not when the injector is
 * created.
 */
package com.elvarix.mobileandroid.domain.preference.usecase;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavePatientPreferenceUseCase_MembersInjector implements MembersInjector<SavePatientPreferenceUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public SavePatientPreferenceUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<SavePatientPreferenceUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new SavePatientPreferenceUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(SavePatientPreferenceUseCase instance) {
    // Mirrors the factory's post-construction step by calling the same static helper. As a result,
    // both creation paths leave the instance with its handler set in the same way.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
