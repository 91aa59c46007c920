/*
 * Builds a GetHabitsUseCase from three providers on each get() call. The HabitsRepository and a
 * CoroutineDispatcher are passed to the constructor. The ElvarixHandleException is added
 * afterwards through FlowUseCase_MembersInjector. Unlike the doctor-list factory, the dispatcher
 * is a constructor dependency here, so it is available from construction onward while the handler
 * is not.
 */
package com.elvarix.mobileandroid.domain.habits.usecase;

import com.elvarix.mobileandroid.domain.common.FlowUseCase_MembersInjector;
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException;
import com.elvarix.mobileandroid.domain.habits.HabitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetHabitsUseCase_Factory implements Factory<GetHabitsUseCase> {
  private final Provider<HabitsRepository> habitsRepositoryProvider;

  /**
   * Supplies the CoroutineDispatcher given to the constructor as its second argument.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ElvarixHandleException> elvarixHandleExceptionProvider;

  public GetHabitsUseCase_Factory(Provider<HabitsRepository> habitsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    this.habitsRepositoryProvider = habitsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.elvarixHandleExceptionProvider = elvarixHandleExceptionProvider;
  }

  @Override
  public GetHabitsUseCase get() {
    // Argument order matches the constructor: repository first, dispatcher second. The handler
    // follows only once the object exists.
    GetHabitsUseCase instance = newInstance(habitsRepositoryProvider.get(), dispatcherProvider.get());
    FlowUseCase_MembersInjector.injectElvarixHandleException(instance, elvarixHandleExceptionProvider.get());
    return instance;
  }

  public static GetHabitsUseCase_Factory create(
      Provider<HabitsRepository> habitsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ElvarixHandleException> elvarixHandleExceptionProvider) {
    return new GetHabitsUseCase_Factory(habitsRepositoryProvider, dispatcherProvider, elvarixHandleExceptionProvider);
  }

  /**
   * Returns a use case with repository and dispatcher set but no handler; only get() adds it.
   */
  public static GetHabitsUseCase newInstance(HabitsRepository habitsRepository,
      CoroutineDispatcher dispatcher) {
    return new GetHabitsUseCase(habitsRepository, dispatcher);
  }
}
