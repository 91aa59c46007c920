/*
 * Registers UploadReferralViewModel with Dagger through two modules. BindsModule puts the view
 * model into a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of strings.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UploadReferralViewModel_HiltModules {
  private UploadReferralViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral.UploadReferralViewModel")
    public abstract ViewModel binds(UploadReferralViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey string in BindsModule, so that the set entry matches the
      // map key.
      return "com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral.UploadReferralViewModel";
    }
  }
}
