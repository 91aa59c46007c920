package com.elvarix.mobileandroid.data.di.modules

import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatMessageListenerImpl
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatService
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.agora.chat.ChatClient
import javax.inject.Singleton

/** The Agora chat SDK client and the service built on it. */
@Module
@InstallIn(SingletonComponent::class)
object AgoraChatServiceModule {

    @Singleton
    @Provides
    fun provideChatClient(): ChatClient = ChatClient.getInstance()

    /** One listener, so every collector of received messages shares the registration. */
    @Singleton
    @Provides
    fun provideAgoraChatMessageListener(): AgoraChatMessageListenerImpl = AgoraChatMessageListenerImpl()

    @Singleton
    @Provides
    fun provideAgoraChatService(
        chatClient: ChatClient,
        agoraChatMessageListenerImpl: AgoraChatMessageListenerImpl
    ): AgoraChatService = AgoraChatServiceImpl(chatClient, agoraChatMessageListenerImpl)
}
