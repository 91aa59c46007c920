/*
 * Registers VerifyEmailViewModel with Hilt by its fully qualified class name. BindsModule places
 * the view model into a string-keyed ViewModel map, and KeyModule contributes the same name to a
 * string set. Both strings must stay equal to each other and to the class name.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.otp.email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

//Hilt generated class
public final class VerifyEmailViewModel_HiltModules {
  /**
   * Serves only as a container for the two nested modules.
   */
  private VerifyEmailViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.register.otp.email.VerifyEmailViewModel")
    public abstract ViewModel binds(VerifyEmailViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      return "com.elvarix.mobileandroid.ui.loginflow.register.otp.email.VerifyEmailViewModel";


    }
  }
}
