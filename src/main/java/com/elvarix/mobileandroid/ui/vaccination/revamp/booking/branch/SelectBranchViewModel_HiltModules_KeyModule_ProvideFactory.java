/*
 * Dagger factory that supplies the SelectBranchViewModel key string from KeyModule.provide(). It
 * is stateless, so create() always returns the same instance.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectBranchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectBranchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null return, so the key set never receives null.
    return Preconditions.checkNotNullFromProvides(SelectBranchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, that is on the first create() call, giving a
     * lazy singleton with no locking.
     */
    private static final SelectBranchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBranchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
