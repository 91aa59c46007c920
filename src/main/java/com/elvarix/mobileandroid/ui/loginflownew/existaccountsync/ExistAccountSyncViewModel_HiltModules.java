/*
 * Registers ExistAccountSyncViewModel through two Dagger multibinding modules. BindsModule adds
 * the view model to a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExistAccountSyncViewModel_HiltModules {
  private ExistAccountSyncViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflownew.existaccountsync.ExistAccountSyncViewModel")
    public abstract ViewModel binds(ExistAccountSyncViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule character for character, or the key set and the
      // binding map disagree.
      return "com.elvarix.mobileandroid.ui.loginflownew.existaccountsync.ExistAccountSyncViewModel";
    }
  }
}
