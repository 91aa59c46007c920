/*
 * Builds UserProfileDetailViewModel instances for Dagger from four providers:
 * GetUserProfileUseCase, UploadPatientPictureUseCase, DeletePatientPictureUseCase and
 * UserCheckHelper. The constructor only keeps the providers. get() resolves them and passes the
 * results to newInstance in the ViewModel constructor's parameter order, so each call produces a
 * new ViewModel.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail;

import com.elvarix.mobileandroid.domain.profile.usecase.DeletePatientPictureUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase;
import com.elvarix.mobileandroid.domain.profile.usecase.UploadPatientPictureUseCase;
import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileDetailViewModel_Factory implements Factory<UserProfileDetailViewModel> {
  /**
   * Stored as a Provider so the use case is looked up only when get() runs, not at factory
   * construction.
   */
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<UploadPatientPictureUseCase> uploadPatientPictureUseCaseProvider;

  private final Provider<DeletePatientPictureUseCase> deletePatientPictureUseCaseProvider;

  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public UserProfileDetailViewModel_Factory(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UploadPatientPictureUseCase> uploadPatientPictureUseCaseProvider,
      Provider<DeletePatientPictureUseCase> deletePatientPictureUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.uploadPatientPictureUseCaseProvider = uploadPatientPictureUseCaseProvider;
    this.deletePatientPictureUseCaseProvider = deletePatientPictureUseCaseProvider;
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  /**
   * Resolves the providers left to right on every call; whether the returned dependencies are
   * shared between ViewModels depends on their own scoping, not on this factory.
   */
  @Override
  public UserProfileDetailViewModel get() {
    return newInstance(getUserProfileUseCaseProvider.get(), uploadPatientPictureUseCaseProvider.get(), deletePatientPictureUseCaseProvider.get(), userCheckHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is called here.
   */
  public static UserProfileDetailViewModel_Factory create(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<UploadPatientPictureUseCase> uploadPatientPictureUseCaseProvider,
      Provider<DeletePatientPictureUseCase> deletePatientPictureUseCaseProvider,
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new UserProfileDetailViewModel_Factory(getUserProfileUseCaseProvider, uploadPatientPictureUseCaseProvider, deletePatientPictureUseCaseProvider, userCheckHelperProvider);
  }

  /**
   * Builds the ViewModel from resolved dependencies, bypassing the providers; get() uses it too,
   * so construction has a single path.
   */
  public static UserProfileDetailViewModel newInstance(GetUserProfileUseCase getUserProfileUseCase,
      UploadPatientPictureUseCase uploadPatientPictureUseCase,
      DeletePatientPictureUseCase deletePatientPictureUseCase, UserCheckHelper userCheckHelper) {
    return new UserProfileDetailViewModel(getUserProfileUseCase, uploadPatientPictureUseCase, deletePatientPictureUseCase, userCheckHelper);
  }
}
