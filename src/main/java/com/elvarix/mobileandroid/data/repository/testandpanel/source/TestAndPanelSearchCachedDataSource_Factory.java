/*
 * Builds TestAndPanelSearchCachedDataSource objects for Dagger, taking the one
 * CommonSharedPreferences they need from a Provider. Dagger calls create with that provider. Each
 * later get asks the provider for a value and passes it to newInstance, which runs the
 * constructor.
 */
package com.elvarix.mobileandroid.data.repository.testandpanel.source;

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestAndPanelSearchCachedDataSource_Factory implements Factory<TestAndPanelSearchCachedDataSource> {
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public TestAndPanelSearchCachedDataSource_Factory(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public TestAndPanelSearchCachedDataSource get() {
    // Nothing is kept between calls, so each get returns a new data source built from whatever the
    // provider yields at that moment.
    return newInstance(commonSharedPreferencesProvider.get());
  }

  public static TestAndPanelSearchCachedDataSource_Factory create(
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new TestAndPanelSearchCachedDataSource_Factory(commonSharedPreferencesProvider);
  }

  public static TestAndPanelSearchCachedDataSource newInstance(
      CommonSharedPreferences commonSharedPreferences) {
    return new TestAndPanelSearchCachedDataSource(commonSharedPreferences);
  }
}
