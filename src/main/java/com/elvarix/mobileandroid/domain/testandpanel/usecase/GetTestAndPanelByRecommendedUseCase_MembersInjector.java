/*
 * Sets the exception handler on an already built GetTestAndPanelByRecommendedUseCase. It hands the
 * work to the FlowUseCase member injector, which sets the member that base type declares. The
 * stored provider is read again every time injectMembers runs.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GetTestAndPanelByRecommendedUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestAndPanelByRecommendedUseCase_MembersInjector implements MembersInjector<GetTestAndPanelByRecommendedUseCase> {
  // Holds the one dependency this injector is responsible for.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByRecommendedUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestAndPanelByRecommendedUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByRecommendedUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetTestAndPanelByRecommendedUseCase instance) {
    // Reading the provider inside the call means each injected instance gets the provider's
    // current result rather than a value captured once.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
