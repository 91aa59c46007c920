/*
 * Sets the ElvarixHandleException on an existing LogMealUseCase. It uses the same
 * FlowUseCase_MembersInjector call that LogMealUseCase_Factory.get() makes after construction.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogMealUseCase_MembersInjector implements MembersInjector<LogMealUseCase> {
  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public LogMealUseCase_MembersInjector(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  public static MembersInjector<LogMealUseCase> create(
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new LogMealUseCase_MembersInjector(elvarixHandleExceptionProvider);
  }

  @Override
  public void injectMembers(LogMealUseCase instance) {
    // The provider is read on every injection, so the handler given depends on the provider's
    // binding at that moment.
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
  }
}
