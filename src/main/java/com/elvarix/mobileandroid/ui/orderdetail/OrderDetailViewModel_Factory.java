/*
 * Builds OrderDetailViewModel objects for Dagger by taking a SavedStateHandle from the held
 * provider and passing it to the view model's constructor.
 */
package com.elvarix.mobileandroid.ui.orderdetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailViewModel_Factory implements Factory<OrderDetailViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OrderDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OrderDetailViewModel get() {
    // Each call asks the provider again and constructs a fresh view model, and nothing is cached
    // in this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static OrderDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OrderDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static OrderDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new OrderDetailViewModel(savedStateHandle);
  }
}
