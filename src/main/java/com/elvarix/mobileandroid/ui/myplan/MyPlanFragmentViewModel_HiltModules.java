/*
 * Registers MyPlanFragmentViewModel with Dagger. BindsModule puts it into a multibound ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a multibound
 * string set. Both literals must change together if the class moves.
 */
package com.elvarix.mobileandroid.ui.myplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyPlanFragmentViewModel_HiltModules {
  private MyPlanFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text must match the string that KeyModule.provide returns below.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.myplan.MyPlanFragmentViewModel")
    public abstract ViewModel binds(MyPlanFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.myplan.MyPlanFragmentViewModel";
    }
  }
}
