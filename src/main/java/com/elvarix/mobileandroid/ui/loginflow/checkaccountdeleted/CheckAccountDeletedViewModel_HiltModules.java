/*
 * Registers CheckAccountDeletedViewModel with Hilt's ViewModel lookup. BindsModule places the
 * class in a string-keyed map of ViewModels. KeyModule contributes the same string to a set of
 * keys, pairing the two entries for this one class.
 */
package com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckAccountDeletedViewModel_HiltModules {
  private CheckAccountDeletedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted.CheckAccountDeletedViewModel")
    public abstract ViewModel binds(CheckAccountDeletedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflow.checkaccountdeleted.CheckAccountDeletedViewModel";
    }
  }
}
