/*
 * Binds the Installation and FirebaseMessagingTokenService interfaces to their Firebase
 * implementations for Hilt. Neither provider is scoped, so every injection point receives a new
 * instance rather than a shared one.
 */
package com.elvarix.mobileandroid.data.di.modules

import com.galralin.patient.mobileandroid.data.firebase.FirebaseInstallation
import com.galralin.patient.mobileandroid.data.firebase.FirebaseMessagingTokenServiceImpl
import com.galralin.patient.mobileandroid.domain.firebase.FirebaseMessagingTokenService
import com.galralin.patient.mobileandroid.domain.firebase.Installation

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Provides
    fun provideInstallation(): Installation {
        return FirebaseInstallation()
    }

    @Provides
    fun provideFirebaseMessagingTokenService() : FirebaseMessagingTokenService {
        return FirebaseMessagingTokenServiceImpl()
    }

}
