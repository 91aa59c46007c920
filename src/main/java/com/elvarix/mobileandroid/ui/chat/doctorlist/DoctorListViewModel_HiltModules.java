package com.elvarix.mobileandroid.ui.chat.doctorlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the two modules that register DoctorListViewModel. The private constructor prevents
 * instantiation.
 */
public final class DoctorListViewModel_HiltModules {
  private DoctorListViewModel_HiltModules() {
  }

  // Binds the ViewModel into the map keyed by its class name.
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide() and to the class's fully
     * qualified name.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListViewModel")
    public abstract ViewModel binds(DoctorListViewModel vm);
  }

  // Adds the ViewModel's class name to the set of keys.
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListViewModel";
    }
  }
}
