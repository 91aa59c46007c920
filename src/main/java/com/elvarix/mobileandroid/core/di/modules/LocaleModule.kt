/*
 * Gives the Hilt singleton component one shared LocaleInRam and one LanguageHelper for the whole
 * app.
 */
package com.elvarix.mobileandroid.core.di.modules

import android.content.Context
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LanguageHelperImpl
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleInRamImpl
import com.elvarix.mobileandroid.data.helper.LanguageHelper
import com.elvarix.mobileandroid.data.network.LocaleInRam
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocaleModule {

    @Singleton
    @Provides
    fun provideLocaleInRam(@ApplicationContext context: Context): LocaleInRam {
        return LocaleInRamImpl(context = context)
    }

    @Singleton
    @Provides
    fun provideLanguageHelper(): LanguageHelper {
        return LanguageHelperImpl()
    }
}
