/*
 * Builds the app-wide Socket.IO client for the chat path and authenticates it with Auth0 tokens
 * passed in the connection query. Hilt calls the provider once per singleton component. The
 * provider blocks on getCredentials to fetch the access and ID tokens, logs a masked query, and
 * then sets the path, query and reconnection backoff before creating the socket. The nested
 * qualifier lets injection points request this socket when other Socket bindings exist.
 */
package com.elvarix.mobileandroid.data.di.modules

import android.util.Log
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.data.network.ServerSettings
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(SingletonComponent::class)
class SocketModule {

    @Provides
    @Singleton
    @ChatDoctorSocket
    fun provideChatDoctorSocket(
        auth0DataSource: Auth0DataSource,
    ): Socket {
        // Blocks the calling thread until Auth0 answers, so the tokens are fixed when the
        // singleton is created and later token changes do not reach this socket.
        val credential = getCredentials(auth0DataSource)
        val token = credential.first
        val idToken = credential.second
        // Only the query keys are logged; the token values are replaced by asterisks.
        Log.d(this::class.simpleName, buildString {
            append(QUERY_TOKEN)
            append("***")
            append("&")
            append(QUERY_ID_TOKEN)
            append("***")
        })
        val options = IO.Options()
        options.path = PATH_CHAT
        options.query = buildString {
            append(QUERY_TOKEN)
            append(token)
            append("&")
            append(QUERY_ID_TOKEN)
            append(idToken)
        }
        // forceNew gives this socket its own Manager rather than one shared by URL. Reconnection
        // backs off from 1000 ms up to a 5000 ms cap, and each delay is jittered by ±50%, so a
        // 1000 ms step becomes anything from 500 to 1500 ms.
        options.forceNew = true
        options.reconnection = true
        options.reconnectionDelay = RECONNECTION_DELAY
        options.reconnectionDelayMax = RECONNECTION_DELAY_MAX
        options.randomizationFactor = RANDOMIZATION_FACTOR
        return IO.socket(ServerSettings.chatBaseUrl, options)
    }

    // Falls back to empty tokens when the credentials can't be fetched.
    private fun getCredentials(
        auth0DataSource: Auth0DataSource,
    ): Pair<String, String> {
        return runBlocking {
            try {
                auth0DataSource.getCredentials().run {
                    return@runBlocking Pair(first = accessToken, second = idToken)
                }

            } catch (e: Exception) {
                return@runBlocking Pair(first = "", second = "")
            }
        }
    }

    @Qualifier
    annotation class ChatDoctorSocket

    companion object {
        const val RECONNECTION_DELAY = 1000L
        const val RECONNECTION_DELAY_MAX = 5000L
        const val RANDOMIZATION_FACTOR = 0.5
        const val PATH_CHAT = "/wspatient"
        const val QUERY_TOKEN = "token="
        const val QUERY_ID_TOKEN = "idToken="
    }
}
