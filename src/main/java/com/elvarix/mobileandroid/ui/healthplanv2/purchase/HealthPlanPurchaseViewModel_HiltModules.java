/*
 * Registers HealthPlanPurchaseViewModel with Dagger multibindings: BindsModule maps its class-name
 * key to the view model as a ViewModel, and KeyModule adds the same key to a set of strings.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HealthPlanPurchaseViewModel_HiltModules {
  private HealthPlanPurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthplanv2.purchase.HealthPlanPurchaseViewModel")
    public abstract ViewModel binds(HealthPlanPurchaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, or the set entry and the map
      // key will not match.
      return "com.elvarix.mobileandroid.ui.healthplanv2.purchase.HealthPlanPurchaseViewModel";
    }
  }
}
