/*
 * Builds CreateProfileViewModel instances from one SavedStateHandle provider. get fetches a handle
 * and hands it to newInstance, which calls the constructor; create wraps a provider in a new
 * factory.
 */
package com.elvarix.mobileandroid.ui.loginflownew.createprofile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProfileViewModel_Factory implements Factory<CreateProfileViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreateProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreateProfileViewModel get() {
    // The provider is queried on each call, so each view model receives whatever handle the
    // provider supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreateProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreateProfileViewModel_Factory(savedStateHandleProvider);
  }

  public static CreateProfileViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CreateProfileViewModel(savedStateHandle);
  }
}
