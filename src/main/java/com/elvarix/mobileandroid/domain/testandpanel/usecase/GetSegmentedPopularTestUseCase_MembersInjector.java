/*
 * Sets the exception handler on an existing GetSegmentedPopularTestUseCase. It does this by
 * handing off to the FlowUseCase member injector, which targets the member that base type holds.
 * The handler provider is read again on every call, so nothing is shared between calls here.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GetSegmentedPopularTestUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetSegmentedPopularTestUseCase_MembersInjector implements MembersInjector<GetSegmentedPopularTestUseCase> {
  // The single dependency this injector supplies.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetSegmentedPopularTestUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetSegmentedPopularTestUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetSegmentedPopularTestUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetSegmentedPopularTestUseCase instance) {
    // Reads the provider at call time, so each injected use case receives whatever that provider
    // currently returns.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
