/*
 * Registers ForgotPasswordViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the ViewModel's fully qualified class name to a set of strings. BindsModule puts
 * the ViewModel into a map of ViewModel bindings under that same name, so the two string literals
 * must stay identical.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }
}
