/*
 * Reads a value from the stored ElvarixHandleException provider on each injectMembers call. It
 * passes that value, with the target GetConfigUseCase, to FlowUseCase_MembersInjector, the same
 * step GetConfigUseCase_Factory.get() performs after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ElvarixHandleException on an existing GetConfigUseCase through FlowUseCase_MembersInjector.
 * The repository must already have been passed at construction.
 */
public final class GetConfigUseCase_MembersInjector implements MembersInjector<GetConfigUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetConfigUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  /**
   * Static counterpart of the constructor, typed as MembersInjector.
   */
  public static MembersInjector<GetConfigUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetConfigUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetConfigUseCase instance) {
    // Each call asks the provider again rather than reusing an earlier value.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
