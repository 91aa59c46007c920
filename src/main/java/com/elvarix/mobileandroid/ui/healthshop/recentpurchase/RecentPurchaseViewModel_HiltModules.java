/*
 * Registers RecentPurchaseViewModel under its fully qualified class name: KeyModule adds the name
 * to a string set, and BindsModule maps the same name to the view model. Both strings must stay
 * identical, or the key set and the map disagree.
 */
package com.elvarix.mobileandroid.ui.healthshop.recentpurchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentPurchaseViewModel_HiltModules {
  private RecentPurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.elvarix.mobileandroid.ui.healthshop.recentpurchase.RecentPurchaseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry in the string-keyed map.
     */
    @Binds
    @IntoMap
    @StringKey("com.elvarix.mobileandroid.ui.healthshop.recentpurchase.RecentPurchaseViewModel")
    public abstract ViewModel binds(RecentPurchaseViewModel vm);
  }
}
