/*
 * Binds the DynatraceHandler interface to a concrete implementation, so consumers depend only on
 * the interface.
 */
package com.elvarix.mobileandroid.di

import com.elvarix.mobileandroid.dynatrace.DynatraceHandler
import com.elvarix.mobileandroid.dynatrace.DynatraceHandlerImpl
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DynatraceModule {

    /**
     * Needs no arguments and is built once, then shared for the whole app.
     */
    @Provides
    @Singleton
    fun provideDynatraceHandlerImpl(): DynatraceHandler {
        return DynatraceHandlerImpl()
    }
}
