/*
 * Builds the OkHttpClient and the Retrofit for chat backend calls. The qualifiers CLIENT_EGEROO
 * and API_EGEROO keep them apart from the other APIs' instances. The Retrofit provider takes the
 * named client, so every service created from it passes through the interceptor chain below. Both
 * are singletons, so all chat services share one client and its timeouts.
 */
package com.elvarix.mobileandroid.data.di.modules

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.elvarix.mobileandroid.data.network.ElvarixInterceptor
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

/**
 * Retrofit for the chat backend. Calls carry the same Auth0 token and locale headers as the main
 * API.
 */
@Module
@InstallIn(SingletonComponent::class)
object EgerooApiModule {

    /**
     * This is the qualifier that service modules use to pick this Retrofit rather than another
     * API's.
     */
    const val API_PROVIDER_NAME = "API_EGEROO"
    /**
     * Seconds, applied alike to connect, read and write.
     */
    private const val TIME_OUT = 60L

    @Singleton
    @Provides
    @Named(API_PROVIDER_NAME)
    fun provideRetrofitForEgeroo(
        @Named("CLIENT_EGEROO") okHttpClient: OkHttpClient,
        gson: Gson,
    ): Retrofit {
        // Relative service paths resolve against chatBaseUrl. Retrofit rejects a base URL that
        // does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(ServerSettings.chatBaseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Singleton
    @Provides
    @Named("CLIENT_EGEROO")
    fun provideOkHttpClientForEgeroo(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        elvarixInterceptor: ElvarixInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
    ): OkHttpClient {
        // Interceptors run in the order they are added. The host is rewritten first, so
        // ElvarixInterceptor and both loggers see the request as it is actually sent.
        return OkHttpClient.Builder()
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(ServerSettings.hostRedirectInterceptor)
            .addInterceptor(elvarixInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(chuckerInterceptor)
            .build()
    }
}
