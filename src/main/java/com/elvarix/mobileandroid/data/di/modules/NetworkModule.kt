/*
 * Provides the Gson and the logging, Chucker and Cooper interceptors that ElvarixApiModule wires
 * into its client and Retrofit. None of these providers is scoped, so each injection builds a
 * fresh object.
 */
package com.elvarix.mobileandroid.data.di.modules

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.danielceinos.cooper.CooperInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.elvarix.mobileandroid.data.repository.fatsecret.model.ServingPayload
import com.elvarix.mobileandroid.data.repository.fatsecret.model.ServingPayloadTypeAdapter

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideGson(): Gson {
        // UPPER_CAMEL_CASE maps a field such as servingId to the JSON key ServingId.
        // ServingPayload is parsed only through its own adapter, and lenient mode accepts some
        // malformed JSON that strict parsing rejects.
        return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .registerTypeAdapter(ServingPayload::class.java, ServingPayloadTypeAdapter())
                .setLenient()
                .create()
    }

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs the headers and full bodies of every request and response.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    fun provideChuckerInterceptor(@ApplicationContext context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context).build()
    }

    @Provides
    fun provideUserAgentCooperInterceptor(@ApplicationContext context: Context): CooperInterceptor {
        return CooperInterceptor(context)
    }

}
