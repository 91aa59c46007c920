/*
 * Builds one Auth0 account and an authentication client on it, so both use the same tenant. The
 * account comes from the context alone unless ServerSettings names a domain.
 */
package com.elvarix.mobileandroid.data.di.modules

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.elvarix.mobileandroid.data.network.ServerSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The Auth0 account and its API client. The tenant comes from the com_auth0_client_id and
 * com_auth0_domain string resources unless ServerSettings names one.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthModule {

    @Singleton
    @Provides
    fun provideAuth0(@ApplicationContext context: Context): Auth0 {
        // A null domain ignores any configured client id, and both values come from resources.
        val domain = ServerSettings.auth0Domain ?: return Auth0(context)
        // The resource is looked up by name at run time. getIdentifier returns 0 for a missing
        // name, and getString then throws.
        val clientId = ServerSettings.auth0ClientId
            ?: context.getString(context.resources.getIdentifier("com_auth0_client_id", "string", context.packageName))
        return Auth0(clientId, domain)
    }

    @Singleton
    @Provides
    fun provideAuthenticationAPIClient(account: Auth0): AuthenticationAPIClient =
        AuthenticationAPIClient(account)
}
