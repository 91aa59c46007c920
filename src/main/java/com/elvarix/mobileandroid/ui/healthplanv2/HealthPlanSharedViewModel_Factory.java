/*
 * Builds HealthPlanSharedViewModel for Dagger from a single SavedStateHandle provider. create()
 * wraps the constructor, and get() hands the provider's current handle to newInstance().
 */
package com.elvarix.mobileandroid.ui.healthplanv2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthPlanSharedViewModel_Factory implements Factory<HealthPlanSharedViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HealthPlanSharedViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The handle is requested at each get() call, not when the factory is built.
   */
  @Override
  public HealthPlanSharedViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static HealthPlanSharedViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HealthPlanSharedViewModel_Factory(savedStateHandleProvider);
  }

  public static HealthPlanSharedViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new HealthPlanSharedViewModel(savedStateHandle);
  }
}
