/*
 * Supplies Hilt with two app-wide Engage components built from the application context: an event
 * handler bound through its interface, and an in-app handler provided as its concrete class.
 */
package com.elvarix.mobileandroid.di

import android.content.Context
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.EngageEventHandlerImpl
import com.elvarix.mobileandroid.engage.EngageInAppHandler
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EngageModule {
    /**
     * The application context is passed rather than an activity one, so these long-lived
     * singletons do not keep a closed screen in memory.
     */
    @Provides
    @Singleton
    fun provideEngageEventHandler(@ApplicationContext context: Context): EngageEventHandler {
        return EngageEventHandlerImpl(context)
    }

    @Provides
    @Singleton
    fun provideEngageInAppHandler(@ApplicationContext context: Context): EngageInAppHandler {
        return EngageInAppHandler(context)
    }
}
