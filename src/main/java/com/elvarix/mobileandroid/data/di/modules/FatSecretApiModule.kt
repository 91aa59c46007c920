/*
 * Builds the OkHttpClient and the Retrofit for the FatSecret food database. The qualifiers
 * API_FATSECRET and CLIENT_FATSECRET keep them from being mixed with the other APIs' instances.
 * Unlike the chat client, this one has no ElvarixInterceptor. Its first interceptor is a
 * FatSecretInterceptor built here from the shared LocaleInRam instead of being injected.
 */
package com.elvarix.mobileandroid.data.di.modules

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.elvarix.mobileandroid.data.network.FatSecretInterceptor
import com.elvarix.mobileandroid.data.network.LocaleInRam
import com.elvarix.mobileandroid.data.network.ServerSettings
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit for the FatSecret food database; FatSecretInterceptor signs every call (OAuth 1.0). */
@Module
@InstallIn(SingletonComponent::class)
object FatSecretApiModule {

    /**
     * This is the qualifier FatSecretServiceModule uses to take this Retrofit.
     */
    const val API_PROVIDER_NAME = "API_FATSECRET"
    private const val TIME_OUT = 60L

    @Singleton
    @Provides
    @Named(API_PROVIDER_NAME)
    fun provideRetrofitForFatSecret(
        @Named("CLIENT_FATSECRET") okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        // FatSecretService paths resolve against this base URL, which Retrofit requires to end in
        // a slash.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.fatSecretBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    @Named("CLIENT_FATSECRET")
    fun provideOkHttpClientForFatSecret(
        localeInRam: LocaleInRam,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
    ): OkHttpClient {
        // FatSecretInterceptor is added before the host rewrite, so it sees the URL as the service
        // built it. The loggers are added after the rewrite and see the redirected host.
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(FatSecretInterceptor(localeInRam))
            .addInterceptor(ServerSettings.hostRedirectInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()
    }
}
