/*
 * Opens a Socket.IO connection for chat and turns its events into a Flow of pairs, each holding an
 * event entity and, for incoming chat messages only, the parsed message. getSocketMessage fetches
 * credentials, builds the socket and stores it in the shared socket field, then returns a
 * callbackFlow that registers listeners and connects once collected. sendMessageViaSocket and
 * disconnectSocket act only on that stored socket, so they do nothing until getSocketMessage has
 * run. Every event body goes through parseChatResponse, which builds a failure-shaped entity
 * holding the raw text when the body does not parse.
 */
package com.elvarix.mobileandroid.data.repository.egeroo

import android.util.Log
import com.google.gson.Gson
import com.elvarix.mobileandroid.data.di.modules.SocketModule
import com.elvarix.mobileandroid.data.network.ServerSettings
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatEvent
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatMessageRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatMessageResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.ChatRoomContentResponse
import com.elvarix.mobileandroid.data.repository.egeroo.model.RecordChatRoomRequest
import com.elvarix.mobileandroid.data.repository.egeroo.model.asString
import com.elvarix.mobileandroid.data.repository.egeroo.model.toEntity
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.swagger.models.ChatGetUploadUrlResponse
import com.elvarix.mobileandroid.swagger.models.ChatUploadFileResponse
import com.elvarix.mobileandroid.swagger.models.ChatroomPayload
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * A singleton, so the one socket field is shared by every caller that injects it.
 */
@Singleton
class ChatSocketDataSource @Inject constructor(
    private val auth0DataSource: Auth0DataSource,
    private val gson: Gson
) : ChatDataSource {

    /**
     * The socket most recently built by getSocketMessage, or null before the first call. Each
     * later call overwrites it, so sending and disconnecting always target the newest socket.
     */
    private var socket: Socket? = null

    override suspend fun getLatestChatRoom(): List<ChatroomPayload> {
        TODO("Not yet implemented")
    }

    override suspend fun getAllChatHistory(doctorId: String): List<ChatroomPayload> {
        TODO("Not yet implemented")
    }

    /**
     * Suspends to fetch tokens, then returns a flow that has not connected yet; listener
     * registration and connect() happen only when the flow is collected.
     */
    override suspend fun getSocketMessage(chatWithDoctor: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>> {

        // This runs before the flow is built, so credentials are fetched here on Dispatchers.IO
        // rather than under flowOn(Dispatchers.IO).
        val (accessToken, idToken) = withContext(Dispatchers.IO) { getCredentials(auth0DataSource) }
        // The chatWithDoctor flag picks the endpoint; path, tokens and retry settings below are
        // the same for both.
        val socketUrl = if (chatWithDoctor) ServerSettings.doctorSocketUrl else ServerSettings.recordsSocketUrl
        // forceNew gives this socket its own Manager instead of reusing a cached one for the same
        // URL; both tokens travel in the query string, and reconnection uses the backoff constants
        // from SocketModule.
        val newSocket = IO.socket(socketUrl, IO.Options().apply {
            path = "/wspatient"
            query = "token=$accessToken&idToken=$idToken"
            forceNew = true
            reconnection = true
            reconnectionDelay = SocketModule.RECONNECTION_DELAY
            reconnectionDelayMax = SocketModule.RECONNECTION_DELAY_MAX
            randomizationFactor = SocketModule.RANDOMIZATION_FACTOR
        })
        // Stored before collection begins, so sendMessageViaSocket can reach this socket even
        // while it is still unconnected.
        socket = newSocket

        return callbackFlow {
            newSocket.run {
                // Every handler sends through trySend, which never suspends the socket's callback
                // thread; its result is not checked. When an event carries no arguments, the
                // interpolated text is the string "null".
                on(Socket.EVENT_CONNECT_ERROR) {
                    logSocketEvent("Socket Connect Error, Socket ID: ${id()}")
                    val response =
                        parseChatResponse(Socket.EVENT_CONNECT_ERROR, "${it.firstOrNull()}")
                    trySend(Pair(response, null))
                }.on(Manager.EVENT_RECONNECT) {
                    logSocketEvent("Socket reconnect, Socket ID: ${id()}")
                    val response =
                        parseChatResponse(Manager.EVENT_RECONNECT, "${it.firstOrNull()}")
                    trySend(Pair(response, null))
                }.on(Manager.EVENT_RECONNECT_FAILED) {
                    logSocketEvent("Socket Reconnect failed, Socket ID: ${id()}")
                    val response = parseChatResponse(
                        Manager.EVENT_RECONNECT_FAILED, "${it.firstOrNull()}"
                    )
                    trySend(Pair(response, null))
                }.on(Manager.EVENT_RECONNECT_ERROR) {
                    logSocketEvent("Socket Reconnect error, Socket ID: ${id()}")
                    val response =
                        parseChatResponse(Manager.EVENT_RECONNECT_ERROR, "${it.firstOrNull()}")
                    trySend(Pair(response, null))
                }.on(ChatEvent.RCHAT.asString()) {
                    logSocketEvent("Socket rchat ${it.firstOrNull()}")
                    try {
                        val chatResponse = gson.fromJson(
                            "${it.firstOrNull()}", ChatMessageResponse::class.java
                        )
                        val chatMessage = chatResponse.toEntity()
                        val response = parseChatResponse(
                            ChatEvent.RCHAT.asString().uppercase(), "${it.firstOrNull()}"
                        )
                        trySend(Pair(response, chatMessage))
                    } catch (e: Exception) {
                        val response =
                            parseChatResponse(ChatEvent.ERROR.asString().uppercase(), "")
                        trySend(Pair(response, null))
                    }
                }.on(ChatEvent.ERROR.asString()) {
                    // All arguments are logged, but only the first one becomes the event body.
                    logSocketEvent("Socket ERROR: ${it.firstOrNull()}")
                    it.forEach { data ->
                        Log.d("Socket", data.toString())
                    }
                    val response =
                        parseChatResponse(ChatEvent.ERROR.asString().uppercase(), "${it.firstOrNull()}")
                    trySend(Pair(response, null))
                }.on(ChatEvent.EXPIRED.asString()) {
                    logSocketEvent("Socket EXPIRED: ${it.firstOrNull()}")
                    it.forEach { data ->
                        Log.d("Socket", data.toString())
                    }
                    val response =
                        parseChatResponse(ChatEvent.EXPIRED.asString().uppercase(), "${it.firstOrNull()}")
                    trySend(Pair(response, null))
                }.on(ChatEvent.ENDCHATRATE.asString().uppercase()
                ) {
                    logSocketEvent("Socket ENDCHATRATE")
                    val response = parseChatResponse(
                        ChatEvent.ENDCHATRATE.asString().uppercase(), "${it.firstOrNull()}"
                    )
                    trySend(Pair(response, null))
                }.on(Socket.EVENT_CONNECT) {
                    logSocketEvent("Socket connect, Socket ID: ${id()}")
                    val response =
                        parseChatResponse(Socket.EVENT_CONNECT, "${it.firstOrNull()}")
                    trySend(Pair(response, null))
                }.on(Socket.EVENT_DISCONNECT) {
                    logSocketEvent("Socket Disconnected, Socket ID: ${id()}")
                    val response =
                        parseChatResponse(Socket.EVENT_DISCONNECT, "${it.firstOrNull()}")
                    trySend(Pair(response, null))
                }
                // Called only after every listener is attached, so events sent right after the
                // handshake reach a handler.
                connect()
                // Disconnect and drop all listeners once the collector goes away
                awaitClose {
                    disconnect()
                    off(Socket.EVENT_CONNECT_ERROR)
                    off(Manager.EVENT_RECONNECT)
                    off(Manager.EVENT_RECONNECT_FAILED)
                    off(Manager.EVENT_RECONNECT_ERROR)
                    off(ChatEvent.RCHAT.asString())
                    off(ChatEvent.ERROR.asString())
                    off(ChatEvent.EXPIRED.asString())
                    off(ChatEvent.CHAT.asString())
                    off(ChatEvent.ENDCHATRATE.asString())
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Chained safe calls, because disconnect() and off() each return the emitter. Listeners are
     * removed, but the field keeps its reference, so later sends still go to this now-disconnected
     * socket.
     */
    override suspend fun disconnectSocket() {
        socket?.disconnect()?.off(Socket.EVENT_CONNECT_ERROR)?.off(Manager.EVENT_RECONNECT)
            ?.off(Manager.EVENT_RECONNECT_FAILED)
            ?.off(Manager.EVENT_RECONNECT_ERROR)
            ?.off(ChatEvent.RCHAT.asString())
            ?.off(ChatEvent.ERROR.asString())
            ?.off(ChatEvent.EXPIRED.asString())
            ?.off(ChatEvent.CHAT.asString())
            ?.off(ChatEvent.ENDCHATRATE.asString())
    }

    /**
     * Wraps a raw event body into an entity that carries the given type. For example, the body
     * "timeout", which Gson cannot read as a ChatResponse, falls into the catch block and yields
     * ChatResponse(false, -1, "", "timeout"), so the raw text is kept in the last argument.
     */
    private fun parseChatResponse(type: String, json: String): ChatSocketEventEntity {
        Log.d("Socket", "chat response json -> $json")
        return try {
            val response = gson.fromJson(json, ChatResponse::class.java)
            ChatSocketEventEntity(type, response.toEntity())
        } catch (e: Exception) {
            return ChatSocketEventEntity(type, ChatResponse(false, -1, "", json).toEntity())
        }

    }

    override suspend fun getChatToken(): String {
        TODO("Not yet implemented")
    }

    override suspend fun sendMessageToChatRoom(
        roomId: String,
        type: Int,
        message: String
    ): ChatResponseEntity {
        TODO("Not yet implemented")
    }

    override suspend fun startNewChat(doctorId: String, type: Int): ChatResponse {
        TODO("Not yet implemented")
    }

    /**
     * Sends one outgoing chat message on the stored socket; it returns no result and reports
     * nothing back to the caller.
     */
    override suspend fun sendMessageViaSocket(
        from: String,
        message: String,
        type: Int,
        doctorCharId: String,
        roomId: String,
        dateTime: String,
        msgId: String
    ) {
        // The request constructor takes dateTime before roomId, unlike this method's parameter
        // order, so arguments here are not passed straight through.
        val data = ChatMessageRequest(from, message, type, doctorCharId, dateTime, roomId, msgId)
        val sendData = gson.toJson(data)
        Log.d("Socket", "sendData $sendData")
        // The Gson output is wrapped in a JSONObject so the socket emits a JSON object rather than
        // a quoted string. When no socket has been built yet, the safe call drops the message.
        socket?.emit(ChatEvent.CHAT.asString(), JSONObject(sendData))
    }

    override suspend fun getChatRoomMessageList(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentResponse {
        TODO("Not yet implemented")
    }

    override suspend fun recordChatRoom(recordChatRoomRequest: RecordChatRoomRequest): ChatRoomEntity {
        TODO("Not yet implemented")
    }

    override suspend fun getAgentChatHistory(
        roomId: String,
        page: Int,
        history: Boolean,
    ): ChatRoomContentResponse {
        TODO("Not yet implemented")
    }

    override suspend fun getAgentUploadFileUrl(roomId: String): ChatGetUploadUrlResponse {
        TODO("Not yet implemented")
    }

    override suspend fun uploadFileToAgent(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File,
    ): ChatUploadFileResponse {
        TODO("Not yet implemented")
    }

    /**
     * All socket logging shares the "Socket" tag with the direct Log.d calls above.
     */
    private fun logSocketEvent(message: String) {
        Log.d("Socket", message)
    }

    /**
     * runBlocking holds the calling thread until the suspend call finishes; getSocketMessage calls
     * this inside withContext(Dispatchers.IO), so an IO thread is the one blocked. Any exception
     * is swallowed and a fallback pair is returned, so the socket is still built.
     */
    private fun getCredentials(auth0DataSource: Auth0DataSource): Pair<String, String> {
        return runBlocking {
            try {
                val credential = auth0DataSource.getCredentials()
                Pair(credential.accessToken, credential.idToken)
            } catch (e: Exception) {
                Pair("", "")
            }
        }
    }

    private fun parseChatMessageErrorResponse(args: Array<Any>): Exception? {
        return null
    }
}
