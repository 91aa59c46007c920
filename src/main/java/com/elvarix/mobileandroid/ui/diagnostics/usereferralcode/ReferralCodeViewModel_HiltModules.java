/*
 * Registers ReferralCodeViewModel with Hilt using two Dagger modules. KeyModule adds the fully
 * qualified class name to a set of strings, and BindsModule binds the ViewModel into a map keyed
 * by the same name.
 */
package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralCodeViewModel_HiltModules {
  private ReferralCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Keep this string identical to the StringKey on binds so that both contributions name the
      // same class.
      String key_diagnostics_usereferralcode_ReferralCodeViewModel = "com.elvarix.mobileandroid.ui.diagnostics.usereferralcode.ReferralCodeViewModel";
      return key_diagnostics_usereferralcode_ReferralCodeViewModel;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.usereferralcode.ReferralCodeViewModel")
    public abstract ViewModel binds(ReferralCodeViewModel vm);
  }
}
