/*
 * Holds one provider. On each injectMembers call it asks that provider for an
 * ElvarixHandleException and passes it, with the target, to FlowUseCase_MembersInjector. This is
 * the same step UploadPatientPictureUseCase_Factory runs right after construction.
 */
package com.elvarix.mobileandroid.domain.profile.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Completes an UploadPatientPictureUseCase built by hand by setting only its ElvarixHandleException
 * field.
 */
public final class UploadPatientPictureUseCase_MembersInjector implements MembersInjector<UploadPatientPictureUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public UploadPatientPictureUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    // Stored, not queried; a value is requested only when an injection happens.
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<UploadPatientPictureUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new UploadPatientPictureUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(UploadPatientPictureUseCase instance) {
    // Each call queries the provider again, so injecting one object twice hands it whatever the
    // provider returns the second time.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
