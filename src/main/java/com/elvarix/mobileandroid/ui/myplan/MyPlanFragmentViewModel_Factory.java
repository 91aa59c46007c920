/*
 * Builds MyPlanFragmentViewModel with a UserCheckHelper that it takes from a provider when get is
 * called. Unlike the factories that take no arguments, create makes a new factory on every call,
 * and each one holds the provider it was given.
 */
package com.elvarix.mobileandroid.ui.myplan;

import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlanFragmentViewModel_Factory implements Factory<MyPlanFragmentViewModel> {
  private final Provider<UserCheckHelper> userCheckHelperProvider;

  public MyPlanFragmentViewModel_Factory(Provider<UserCheckHelper> userCheckHelperProvider) {
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public MyPlanFragmentViewModel get() {
    // Asks the provider for a helper on every call. Whether the view model gets a shared helper or
    // a fresh one depends on how the UserCheckHelper binding is scoped.
    return newInstance(userCheckHelperProvider.get());
  }

  public static MyPlanFragmentViewModel_Factory create(
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new MyPlanFragmentViewModel_Factory(userCheckHelperProvider);
  }

  public static MyPlanFragmentViewModel newInstance(UserCheckHelper userCheckHelper) {
    return new MyPlanFragmentViewModel(userCheckHelper);
  }
}
