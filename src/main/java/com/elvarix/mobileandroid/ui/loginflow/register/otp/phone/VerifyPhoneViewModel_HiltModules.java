/*
 * Registers VerifyPhoneViewModel with Hilt under its fully qualified class name. BindsModule
 * inserts the view model into a string-keyed ViewModel map, and KeyModule adds the identical name
 * to a string set. The two literals must match each other and the class name.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

//Hilt generated class
public final class VerifyPhoneViewModel_HiltModules {
  /**
   * Exists only to hold the nested modules, so instantiation is blocked.
   */
  private VerifyPhoneViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.register.otp.phone.VerifyPhoneViewModel")
    public abstract ViewModel binds(VerifyPhoneViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      return "com.elvarix.mobileandroid.ui.loginflow.register.otp.phone.VerifyPhoneViewModel";


    }
  }
}
