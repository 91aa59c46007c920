/*
 * Registers NonLoginViewModel with Hilt under its fully qualified class name in two ways.
 * BindsModule puts the view model into a string-keyed ViewModel map, and KeyModule adds the same
 * name to a string set. Keep both strings identical to the class name so the two entries name the
 * same view model.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

//Hilt generated class
public final class NonLoginViewModel_HiltModules {
  /**
   * Only groups the nested modules; the private constructor blocks instantiation.
   */
  private NonLoginViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginViewModel")
    public abstract ViewModel binds(NonLoginViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {

      return "com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginViewModel";


    }
  }
}
