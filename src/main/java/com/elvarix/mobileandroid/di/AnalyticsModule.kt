/*
 * Tells Hilt how to build the app-wide analytics event handler, binding the AppsFlyerEventHandler
 * interface to an implementation created from the application context.
 */
package com.elvarix.mobileandroid.di

import android.content.Context
import com.elvarix.mobileandroid.appsflyer.AppsFlyerEventHandlerImpl
import com.elvarix.mobileandroid.domain.appsflyer.AppsFlyerEventHandler
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    /**
     * Singleton scope means every injection site shares one handler, built on first request.
     */
    @Provides
    @Singleton
    fun provideAppsFlyerInstance(@ApplicationContext context: Context): AppsFlyerEventHandler {
        return AppsFlyerEventHandlerImpl(context)
    }
}
