/*
 * Creates the chat, chat agent and doctor service interfaces as singletons on the Retrofit named
 * EgerooApiModule.API_PROVIDER_NAME. They therefore share its base URL, client, timeouts and
 * interceptors.
 */
package com.elvarix.mobileandroid.data.di.modules

import com.elvarix.mobileandroid.data.repository.doctor.remote.DoctorService
import com.elvarix.mobileandroid.data.repository.egeroo.remote.ChatAgentService
import com.elvarix.mobileandroid.data.repository.egeroo.remote.EgerooChatService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/** The chat backend's services, on the Egeroo Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
object EgerooServiceModule {

    @Singleton
    @Provides
    fun provideEgerooChatService(@Named(EgerooApiModule.API_PROVIDER_NAME) retrofit: Retrofit): EgerooChatService {
        // Retrofit implements the interface with a proxy and checks each method's annotations when
        // that method is first called.
        return retrofit.create(EgerooChatService::class.java)
    }

    @Singleton
    @Provides
    fun provideChatAgentService(@Named(EgerooApiModule.API_PROVIDER_NAME) retrofit: Retrofit): ChatAgentService {
        return retrofit.create(ChatAgentService::class.java)
    }

    @Singleton
    @Provides
    fun provideDoctorService(@Named(EgerooApiModule.API_PROVIDER_NAME) retrofit: Retrofit): DoctorService {
        // Doctor calls use the chat backend's Retrofit, so they resolve against chatBaseUrl, not
        // the main API.
        return retrofit.create(DoctorService::class.java)
    }
}
