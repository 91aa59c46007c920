/*
 * Applies an ElvarixHandleException to an existing GetEncodedMapDirectionUseCase, matching the
 * member step of its factory. The provider passed to create or the constructor is stored. Each
 * injectMembers call reads one value from it and forwards the instance and the value to
 * FlowUseCase_MembersInjector.
 */
package com.elvarix.mobileandroid.domain.map.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetEncodedMapDirectionUseCase_MembersInjector implements MembersInjector<GetEncodedMapDirectionUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetEncodedMapDirectionUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetEncodedMapDirectionUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetEncodedMapDirectionUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetEncodedMapDirectionUseCase instance) {
    // Called once per instance. The provider lookup is repeated on every call rather than held
    // from an earlier one.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
