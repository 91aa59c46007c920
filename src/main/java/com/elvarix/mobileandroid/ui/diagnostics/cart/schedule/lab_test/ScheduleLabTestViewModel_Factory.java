/*
 * Builds ScheduleLabTestViewModel for Dagger from four use-case providers. create stores them
 * once, and every get asks each provider for a value and passes the four results to newInstance,
 * which calls the constructor. Code that already holds the use cases can also call newInstance
 * directly.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test;

import com.elvarix.mobileandroid.domain.cart.usecase.SetAppointmentUseCase;
import com.elvarix.mobileandroid.domain.clinic.usecase.GetNearbyClinicsUseCase;
import com.elvarix.mobileandroid.domain.labtest.usecase.GetLabLocationUseCase;
import com.elvarix.mobileandroid.domain.labtest.usecase.SaveSelectedHomeServiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleLabTestViewModel_Factory implements Factory<ScheduleLabTestViewModel> {
  private final Provider<GetNearbyClinicsUseCase> getNearbyClinicsUseCaseProvider;

  private final Provider<GetLabLocationUseCase> getLabLocationUseCaseProvider;

  private final Provider<SetAppointmentUseCase> setAppointmentUseCaseProvider;

  private final Provider<SaveSelectedHomeServiceUseCase> saveSelectedHomeServiceUseCaseProvider;

  /**
   * Only stores the providers, and no use case is resolved until get, so a null provider surfaces
   * there rather than here.
   */
  public ScheduleLabTestViewModel_Factory(
      Provider<GetNearbyClinicsUseCase> getNearbyClinicsUseCaseProvider,
      Provider<GetLabLocationUseCase> getLabLocationUseCaseProvider,
      Provider<SetAppointmentUseCase> setAppointmentUseCaseProvider,
      Provider<SaveSelectedHomeServiceUseCase> saveSelectedHomeServiceUseCaseProvider) {
    this.getNearbyClinicsUseCaseProvider = getNearbyClinicsUseCaseProvider;
    this.getLabLocationUseCaseProvider = getLabLocationUseCaseProvider;
    this.setAppointmentUseCaseProvider = setAppointmentUseCaseProvider;
    this.saveSelectedHomeServiceUseCaseProvider = saveSelectedHomeServiceUseCaseProvider;
  }

  @Override
  public ScheduleLabTestViewModel get() {
    // All four providers are asked again on each call, so whether separate view models share a use
    // case depends on the providers' scoping. The four parameter types differ, so a call with the
    // arguments out of order would fail to compile.
    return newInstance(getNearbyClinicsUseCaseProvider.get(), getLabLocationUseCaseProvider.get(), setAppointmentUseCaseProvider.get(), saveSelectedHomeServiceUseCaseProvider.get());
  }

  /**
   * Static entry point for the container that simply forwards to the constructor, so each call
   * yields a new factory.
   */
  public static ScheduleLabTestViewModel_Factory create(
      Provider<GetNearbyClinicsUseCase> getNearbyClinicsUseCaseProvider,
      Provider<GetLabLocationUseCase> getLabLocationUseCaseProvider,
      Provider<SetAppointmentUseCase> setAppointmentUseCaseProvider,
      Provider<SaveSelectedHomeServiceUseCase> saveSelectedHomeServiceUseCaseProvider) {
    return new ScheduleLabTestViewModel_Factory(getNearbyClinicsUseCaseProvider, getLabLocationUseCaseProvider, setAppointmentUseCaseProvider, saveSelectedHomeServiceUseCaseProvider);
  }

  /**
   * Runs the constructor with resolved use cases. get routes through it, so both paths build the
   * view model identically.
   */
  public static ScheduleLabTestViewModel newInstance(
      GetNearbyClinicsUseCase getNearbyClinicsUseCase,
      GetLabLocationUseCase getLabLocationUseCase, SetAppointmentUseCase setAppointmentUseCase,
      SaveSelectedHomeServiceUseCase saveSelectedHomeServiceUseCase) {
    return new ScheduleLabTestViewModel(getNearbyClinicsUseCase, getLabLocationUseCase, setAppointmentUseCase, saveSelectedHomeServiceUseCase);
  }
}
