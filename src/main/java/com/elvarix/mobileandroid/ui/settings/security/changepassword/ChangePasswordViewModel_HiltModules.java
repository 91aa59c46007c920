/*
 * Registers ChangePasswordViewModel with Dagger multibindings. BindsModule puts the view model
 * into the ViewModel map under its fully qualified class name. KeyModule contributes the same name
 * to a set of strings, so editing one literal without the other breaks the match.
 */
package com.elvarix.mobileandroid.ui.settings.security.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key is written out in full, not derived from the class, so moving the class to
     * another package needs this literal updated by hand.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.settings.security.changepassword.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, with a private constructor on the class, so Dagger calls provide without ever
     * creating a KeyModule.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.settings.security.changepassword.ChangePasswordViewModel";
    }
  }
}
