/*
 * Registers ClinicListViewModel with the dependency graph. BindsModule maps the view model into a
 * ViewModel map under its fully qualified class name. KeyModule contributes the same name to a set
 * of strings.
 */
package com.elvarix.mobileandroid.ui.clinics.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClinicListViewModel_HiltModules {
  private ClinicListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.clinics.list.ClinicListViewModel")
    public abstract ViewModel binds(ClinicListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds() so that both entries refer to the same
      // class.
      return "com.elvarix.mobileandroid.ui.clinics.list.ClinicListViewModel";
    }
  }
}
