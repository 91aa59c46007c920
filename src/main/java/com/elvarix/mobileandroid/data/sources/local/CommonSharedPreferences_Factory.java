/*
 * Supplies CommonSharedPreferences objects to Dagger: get resolves an Android SharedPreferences
 * from the stored provider and newInstance wraps it. The factories for the test-and-panel search
 * data source and the biometric data source take the resulting CommonSharedPreferences through
 * their own providers.
 */
package com.elvarix.mobileandroid.data.sources.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSharedPreferences_Factory implements Factory<CommonSharedPreferences> {
  private final Provider<SharedPreferences> prefProvider;

  public CommonSharedPreferences_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public CommonSharedPreferences get() {
    return newInstance(prefProvider.get());
  }

  public static CommonSharedPreferences_Factory create(Provider<SharedPreferences> prefProvider) {
    return new CommonSharedPreferences_Factory(prefProvider);
  }

  public static CommonSharedPreferences newInstance(SharedPreferences pref) {
    return new CommonSharedPreferences(pref);
  }
}
