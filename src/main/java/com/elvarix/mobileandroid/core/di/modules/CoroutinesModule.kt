package com.elvarix.mobileandroid.core.di.modules

import com.elvarix.mobileandroid.domain.common.ApplicationScope
import com.elvarix.mobileandroid.domain.common.DefaultDispatcher
import com.elvarix.mobileandroid.domain.common.IoDispatcher
import com.elvarix.mobileandroid.domain.common.MainDispatcher
import com.elvarix.mobileandroid.domain.common.MainImmediateDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Dispatchers for use cases. The unqualified one is IO, the dispatcher every use case that takes
 * a plain CoroutineDispatcher runs its work on.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {

    @Provides
    fun providesDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @MainImmediateDispatcher
    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    /** Outlives any screen; a failing child does not cancel the others. */
    @Singleton
    @ApplicationScope
    @Provides
    fun providesApplicationScope(
        @DefaultDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + defaultDispatcher)
}
