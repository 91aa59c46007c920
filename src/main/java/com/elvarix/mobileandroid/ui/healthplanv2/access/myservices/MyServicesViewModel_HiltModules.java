/*
 * Registers MyServicesViewModel with Dagger twice under one string key. BindsModule puts it into a
 * map of ViewModel keyed by class name, and KeyModule adds the same name to a string set.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyServicesViewModel_HiltModules {
  private MyServicesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.access.myservices.MyServicesViewModel")
    public abstract ViewModel binds(MyServicesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal must match the StringKey in BindsModule character for character. Moving or
      // renaming the class means updating both.
      return "com.elvarix.mobileandroid.ui.healthplanv2.access.myservices.MyServicesViewModel";
    }
  }
}
