/*
 * Dagger factory for HealthAssessmentV2RepositoryImpl. It holds providers for the remote data
 * source, the cache data source and LocaleInRam. On each get it pulls one value from each provider
 * and passes them to the constructor. create and the public constructor produce the same kind of
 * factory. newInstance lets a caller that already holds the three objects build the repository
 * directly.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2;

import com.elvarix.mobileandroid.data.network.LocaleInRam;
import com.elvarix.mobileandroid.data.repository.healthscorev2.local.HealthAssessmentV2CacheDataSource;
import com.elvarix.mobileandroid.data.repository.healthscorev2.source.HealthAssessmentV2DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthAssessmentV2RepositoryImpl_Factory implements Factory<HealthAssessmentV2RepositoryImpl> {
  // get is called on these providers every time the factory's get runs. Whether the repository
  // receives a shared or a fresh dependency therefore depends on each provider's binding.
  private final Provider<HealthAssessmentV2DataSource> remoteDataSourceProvider;

  private final Provider<HealthAssessmentV2CacheDataSource> cacheDataSourceProvider;

  private final Provider<LocaleInRam> localeInRamProvider;

  public HealthAssessmentV2RepositoryImpl_Factory(
      Provider<HealthAssessmentV2DataSource> remoteDataSourceProvider,
      Provider<HealthAssessmentV2CacheDataSource> cacheDataSourceProvider,
      Provider<LocaleInRam> localeInRamProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.localeInRamProvider = localeInRamProvider;
  }

  @Override
  public HealthAssessmentV2RepositoryImpl get() {
    // Each call builds a new repository and the factory keeps nothing. Any single-instance
    // behaviour must come from whatever wraps this factory.
    return newInstance(remoteDataSourceProvider.get(), cacheDataSourceProvider.get(), localeInRamProvider.get());
  }

  public static HealthAssessmentV2RepositoryImpl_Factory create(
      Provider<HealthAssessmentV2DataSource> remoteDataSourceProvider,
      Provider<HealthAssessmentV2CacheDataSource> cacheDataSourceProvider,
      Provider<LocaleInRam> localeInRamProvider) {
    return new HealthAssessmentV2RepositoryImpl_Factory(remoteDataSourceProvider, cacheDataSourceProvider, localeInRamProvider);
  }

  public static HealthAssessmentV2RepositoryImpl newInstance(
      HealthAssessmentV2DataSource remoteDataSource, HealthAssessmentV2CacheDataSource cacheDataSource,
      LocaleInRam localeInRam) {
    // The arguments are passed in the order the repository's constructor declares them: remote
    // source, cache source, locale.
    return new HealthAssessmentV2RepositoryImpl(remoteDataSource, cacheDataSource, localeInRam);
  }
}
