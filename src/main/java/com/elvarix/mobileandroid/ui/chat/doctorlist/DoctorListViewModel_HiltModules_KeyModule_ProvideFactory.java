/*
 * Supplies the DoctorListViewModel key string from KeyModule.provide() as a Dagger Factory, and
 * checkNotNullFromProvides throws if that method returns null. The factory holds no state, so
 * create() hands out one shared instance, built lazily when InstanceHolder is first loaded.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DoctorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DoctorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DoctorListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DoctorListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DoctorListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
