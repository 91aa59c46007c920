/*
 * Registers InputOTPViewModel with Hilt under its fully qualified class name. KeyModule
 * contributes that name to a string set, while BindsModule places the view model into a ViewModel
 * map keyed by the same string, so both literals must stay identical.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputOTPViewModel_HiltModules {
  private InputOTPViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPViewModel")
    public abstract ViewModel binds(InputOTPViewModel vm);
  }
}
