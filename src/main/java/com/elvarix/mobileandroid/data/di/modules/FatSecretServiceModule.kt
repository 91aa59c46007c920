/*
 * Exposes FatSecretService as a singleton created on the API_FATSECRET Retrofit. Every call goes
 * through that client's base URL, timeouts and interceptors.
 */
package com.elvarix.mobileandroid.data.di.modules

import com.elvarix.mobileandroid.data.repository.fatsecret.remote.FatSecretService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FatSecretServiceModule {

    @Singleton
    @Provides
    fun provideFatSecretService(@Named(FatSecretApiModule.API_PROVIDER_NAME) retrofit: Retrofit): FatSecretService {
        return retrofit.create(FatSecretService::class.java)
    }
}
