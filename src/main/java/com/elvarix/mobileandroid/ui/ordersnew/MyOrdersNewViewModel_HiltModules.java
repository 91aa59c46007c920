/*
 * Registers MyOrdersNewViewModel with Dagger in two modules. BindsModule puts the view model into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.elvarix.mobileandroid.ui.ordersnew;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyOrdersNewViewModel_HiltModules {
  private MyOrdersNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.ordersnew.MyOrdersNewViewModel")
    public abstract ViewModel binds(MyOrdersNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey on binds above, since the set entry and the map
      // key both name the same view model.
      return "com.elvarix.mobileandroid.ui.ordersnew.MyOrdersNewViewModel";
    }
  }
}
