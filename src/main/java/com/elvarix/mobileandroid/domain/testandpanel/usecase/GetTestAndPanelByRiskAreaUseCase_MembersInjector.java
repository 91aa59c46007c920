/*
 * Fills in the exception handler of a GetTestAndPanelByRiskAreaUseCase made elsewhere. The call
 * goes through the FlowUseCase member injector, so the member being set belongs to that base type.
 * The provider is kept and read anew on every injectMembers call.
 */
package com.elvarix.mobileandroid.domain.testandpanel.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link GetTestAndPanelByRiskAreaUseCase}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetTestAndPanelByRiskAreaUseCase_MembersInjector implements MembersInjector<GetTestAndPanelByRiskAreaUseCase> {
  // The only dependency this injector supplies.
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetTestAndPanelByRiskAreaUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<GetTestAndPanelByRiskAreaUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetTestAndPanelByRiskAreaUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(GetTestAndPanelByRiskAreaUseCase instance) {
    // Fetches from the provider per call, so injected instances share a handler only when the
    // provider returns one shared object.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
