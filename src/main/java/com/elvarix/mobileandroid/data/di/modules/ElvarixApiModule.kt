/*
 * Supplies through Hilt the Retrofit and OkHttpClient for the main backend, plus the interceptor,
 * Chucker collector and exception handler that go with them. Retrofit takes the client qualified
 * as CLIENT_ELVARIX, which pins certificates, sets timeouts and chains the interceptors. Gson and
 * the logging, Chucker and Cooper interceptors come from NetworkModule. Every binding here is a
 * singleton, so each is built once on first injection and then shared.
 */
package com.elvarix.mobileandroid.data.di.modules

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.danielceinos.cooper.CooperInterceptor
import com.google.gson.Gson
import com.elvarix.mobileandroid.data.exception.ElvarixHandleExceptionImpl
import com.elvarix.mobileandroid.data.helper.LanguageHelper
import com.elvarix.mobileandroid.data.network.LocaleInRam
import com.elvarix.mobileandroid.data.network.ElvarixInterceptor
import com.elvarix.mobileandroid.data.network.ServerSettings
import com.elvarix.mobileandroid.data.repository.profile.local.ProfileDataLocal
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.domain.common.ElvarixHandleException
import com.elvarix.mobileandroid.domain.common.ElvarixInternalEventImpl

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Use this module for requests to the main backend API,
 * because it includes the certificate pinning
 */
@Module
@InstallIn(SingletonComponent::class)
object ElvarixApiModule {

    const val API_PROVIDER_NAME = "API_ELVARIX"
    /**
     * These are compile-time constants, so they can appear in annotations; the K24 path extends
     * BACKEND_API_PATH rather than starting its own root.
     */
    const val BACKEND_API_PATH = "patient/backend-api"
    const val BACKEND_API_LOYALTY_PATH = "patient/backendapi-loyalty"
    const val BACKEND_API_PAYMENT_PATH = "patient/backendapi-payment"
    const val BACKEND_API_HEALTH_PLAN_PATH = "patient/backendapi-healthplans"
    const val BACKEND_API_K24_PATH = "patient/backend-api/patient/k24"

    /**
     * In seconds, applied separately to connect, read and write, so one whole call can last longer
     * than 60 seconds.
     */
    private const val TIME_OUT = 60L

    @Singleton
    @Provides
    @Named(API_PROVIDER_NAME)
    fun provideRetrofitForElvarix(
            @Named("CLIENT_ELVARIX") okHttpClient: OkHttpClient,
            gson: Gson,
    ): Retrofit {
        // The base URL is read once, when this singleton is built, so later changes to
        // ServerSettings.apiBaseUrl do not reach this Retrofit.
        return Retrofit.Builder()
                .baseUrl(ServerSettings.apiBaseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    @Singleton
    @Provides
    @Named("CLIENT_ELVARIX")
    fun provideOkHttpClientForElvarix(
            httpLoggingInterceptor: HttpLoggingInterceptor,
            elvarixInterceptor: ElvarixInterceptor,
            chuckerInterceptor: ChuckerInterceptor,
            cooperInterceptor: CooperInterceptor
    ): OkHttpClient {
        // Only the five listed hosts are pinned: the first has its own pin and the other four
        // share one, and a certificate chain matching none of a host's pins fails the call.
        // Interceptors run in the order added, so logging, Chucker and Cooper see the request
        // after the redirect and Elvarix interceptors have changed it.
        return OkHttpClient.Builder()
                .certificatePinner(
                        CertificatePinner.Builder()
                                .add("api.medlab.example", "sha256/8l8HKE7C19hJsEleZZBgVOioTW3vQMc6VvZQ5SeRQlQ=")
                                .add("api-dev-v2.medlab.example", "sha256/lY7ckPzPRP4zT9ttI+zxFAdk+r3+jUIT2a/4YCaLjJs=")
                                .add("api-uat-v2.medlab.example", "sha256/lY7ckPzPRP4zT9ttI+zxFAdk+r3+jUIT2a/4YCaLjJs=")
                                .add("api-dev-v3.medlab.example", "sha256/lY7ckPzPRP4zT9ttI+zxFAdk+r3+jUIT2a/4YCaLjJs=")
                                .add("api-uat-v3.medlab.example", "sha256/lY7ckPzPRP4zT9ttI+zxFAdk+r3+jUIT2a/4YCaLjJs=")
                                .build()
                )
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(ServerSettings.hostRedirectInterceptor)
                .addInterceptor(elvarixInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(chuckerInterceptor)
                .addInterceptor(cooperInterceptor)
                .build()
    }

    /**
     * One ElvarixInterceptor, built from the locale, profile and Auth0 sources, serves the pinned
     * client.
     */
    @Singleton
    @Provides
    fun provideElvarixInterceptor(
            localeInRam: LocaleInRam,
            profileDataLocal: ProfileDataLocal,
            auth0DataSource: Auth0DataSource
    ): ElvarixInterceptor {
        return ElvarixInterceptor(localeInRam, profileDataLocal, auth0DataSource)
    }

    /**
     * A single collector for the app, handed to the exception handler below.
     */
    @Singleton
    @Provides
    fun elvarixChuckerCollector(@ApplicationContext applicationContext: Context): ChuckerCollector {
        return ChuckerCollector(context = applicationContext)
    }

    @Singleton
    @Provides
    fun elvarixHandleException(
            @ApplicationContext context: Context,
            languageHelper: LanguageHelper,
            gson: Gson,
            chuckerCollector: ChuckerCollector
    ): ElvarixHandleException {
        // The internal event sink comes from its static getInstance rather than from Hilt, so it
        // cannot be replaced through this module.
        return ElvarixHandleExceptionImpl(context, languageHelper, ElvarixInternalEventImpl.getInstance(), gson, chuckerCollector)
    }
}
