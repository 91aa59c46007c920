/*
 * Builds LabTestCdmViewModel instances for Dagger. Each get call asks the stored provider for a
 * UserCheckHelper and passes it to newInstance, so every get returns a new view model.
 */
package com.elvarix.mobileandroid.ui.cdm.labtest;

import com.elvarix.mobileandroid.ui.home.UserCheckHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LabTestCdmViewModel_Factory implements Factory<LabTestCdmViewModel> {
  private final Provider<UserCheckHelper> userCheckHelperProvider;

  /**
   * Only stores the provider; no helper is resolved until get runs.
   */
  public LabTestCdmViewModel_Factory(Provider<UserCheckHelper> userCheckHelperProvider) {
    this.userCheckHelperProvider = userCheckHelperProvider;
  }

  @Override
  public LabTestCdmViewModel get() {
    return newInstance(userCheckHelperProvider.get());
  }

  public static LabTestCdmViewModel_Factory create(
      Provider<UserCheckHelper> userCheckHelperProvider) {
    return new LabTestCdmViewModel_Factory(userCheckHelperProvider);
  }

  /**
   * Calls the constructor directly with a helper that is already resolved, so get and any direct
   * caller build the view model the same way.
   */
  public static LabTestCdmViewModel newInstance(UserCheckHelper userCheckHelper) {
    return new LabTestCdmViewModel(userCheckHelper);
  }
}
