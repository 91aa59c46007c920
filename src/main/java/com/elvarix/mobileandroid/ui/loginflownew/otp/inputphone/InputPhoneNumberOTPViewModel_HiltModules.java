/*
 * Registers InputPhoneNumberOTPViewModel under its fully qualified class name. BindsModule puts
 * the bound instance into a string-keyed ViewModel map, and KeyModule adds the same name to a
 * string set. The two literals must stay identical for the key and the map entry to match.
 */
package com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputPhoneNumberOTPViewModel_HiltModules {
  private InputPhoneNumberOTPViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPViewModel")
    public abstract ViewModel binds(InputPhoneNumberOTPViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPViewModel";
    }
  }
}
