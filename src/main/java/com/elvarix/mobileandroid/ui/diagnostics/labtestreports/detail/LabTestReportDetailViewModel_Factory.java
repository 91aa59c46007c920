/*
 * Builds LabTestReportDetailViewModel instances for Dagger from seven providers, one per
 * constructor dependency. create stores the providers in a new factory. Each get call then pulls
 * one value from every provider and hands all seven to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready values, skipping the providers.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail;

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetConfigUseCase;
import com.elvarix.mobileandroid.domain.permission.PermissionRepository;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.domain.testreports.usecase.GetFileSizeUseCase;
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportDetailUseCase;
import com.elvarix.mobileandroid.domain.testreports.usecase.GetTestReportURLUseCase;
import com.elvarix.mobileandroid.engage.EngageEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabTestReportDetailViewModel_Factory implements Factory<LabTestReportDetailViewModel> {
  /**
   * Providers are held rather than their values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<GetUserProfileUseCase> userProfileUseCaseProvider;

  private final Provider<GetTestReportDetailUseCase> getTestReportDetailUseCaseProvider;

  private final Provider<GetFileSizeUseCase> getFileSizeUseCaseProvider;

  private final Provider<GetTestReportURLUseCase> getTestReportURLUseCaseProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<EngageEventHandler> moEngageEventHandlerProvider;

  /**
   * Stores the seven providers in the same order as the view model's constructor parameters, with
   * no null checks here.
   */
  public LabTestReportDetailViewModel_Factory(
      Provider<GetUserProfileUseCase> userProfileUseCaseProvider,
      Provider<GetTestReportDetailUseCase> getTestReportDetailUseCaseProvider,
      Provider<GetFileSizeUseCase> getFileSizeUseCaseProvider,
      Provider<GetTestReportURLUseCase> getTestReportURLUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.getTestReportDetailUseCaseProvider = getTestReportDetailUseCaseProvider;
    this.getFileSizeUseCaseProvider = getFileSizeUseCaseProvider;
    this.getTestReportURLUseCaseProvider = getTestReportURLUseCaseProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.moEngageEventHandlerProvider = moEngageEventHandlerProvider;
  }

  @Override
  public LabTestReportDetailViewModel get() {
    // Calls get on every provider anew each time, so two view models share a dependency only if
    // that provider's binding returns the same object. A provider that throws stops construction
    // before the constructor runs.
    return newInstance(userProfileUseCaseProvider.get(), getTestReportDetailUseCaseProvider.get(), getFileSizeUseCaseProvider.get(), getTestReportURLUseCaseProvider.get(), permissionRepositoryProvider.get(), getConfigUseCaseProvider.get(), moEngageEventHandlerProvider.get());
  }

  /**
   * Static entry point matching the constructor, so callers can build the factory without using
   * new on it.
   */
  public static LabTestReportDetailViewModel_Factory create(
      Provider<GetUserProfileUseCase> userProfileUseCaseProvider,
      Provider<GetTestReportDetailUseCase> getTestReportDetailUseCaseProvider,
      Provider<GetFileSizeUseCase> getFileSizeUseCaseProvider,
      Provider<GetTestReportURLUseCase> getTestReportURLUseCaseProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<EngageEventHandler> moEngageEventHandlerProvider) {
    return new LabTestReportDetailViewModel_Factory(userProfileUseCaseProvider, getTestReportDetailUseCaseProvider, getFileSizeUseCaseProvider, getTestReportURLUseCaseProvider, permissionRepositoryProvider, getConfigUseCaseProvider, moEngageEventHandlerProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, so a change to the view model's
   * parameter list must be mirrored here, in get, in create and in the fields.
   */
  public static LabTestReportDetailViewModel newInstance(GetUserProfileUseCase gupuc,
      GetTestReportDetailUseCase gtrduc, GetFileSizeUseCase gfsuc, GetTestReportURLUseCase gtrurluc,
      PermissionRepository repository, GetConfigUseCase gcuc, EngageEventHandler handler) {
    return new LabTestReportDetailViewModel(gupuc, gtrduc, gfsuc, gtrurluc, repository, gcuc, handler);
  }
}
