/*
 * Adds the ElvarixHandleException to a GetFoodDetailsUseCase that was constructed elsewhere. It
 * keeps one provider and forwards a fresh get() result to CoroutineUseCase_MembersInjector
 * whenever injectMembers runs. It does not touch the repository, which the object already received
 * through its constructor.
 */
package com.elvarix.mobileandroid.domain.fatsecret;

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFoodDetailsUseCase_MembersInjector implements MembersInjector<GetFoodDetailsUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetFoodDetailsUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetFoodDetailsUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetFoodDetailsUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetFoodDetailsUseCase instance) {
    // The provider is asked anew on each call rather than cached here.
    CoroutineUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
