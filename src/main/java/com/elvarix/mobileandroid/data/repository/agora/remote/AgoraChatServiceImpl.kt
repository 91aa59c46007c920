/*
 * Wraps the Agora chat SDK's callback-based ChatClient in suspend functions and Flows. One-shot
 * operations such as history fetch, send, login, logout and joining or leaving rooms and groups
 * use suspendCancellableCoroutine. Each resumes with a result from the SDK's onSuccess callback,
 * or with an exception built by throwError from onError; a few error codes are mapped to normal
 * results instead. Ongoing SDK events (incoming messages, connection changes, group changes)
 * become callbackFlows that register a listener when collected and remove it when collection ends.
 * The only state held is the injected ChatClient and the message listener helper.
 */
package com.elvarix.mobileandroid.data.repository.agora.remote

import android.util.Log

import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatConnectionEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatGroupChangeEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLoginEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatLogoutEvent
import com.elvarix.mobileandroid.data.repository.agora.event.AgoraChatSendMessageEvent
import com.elvarix.mobileandroid.data.repository.agora.model.AgoraChatError
import com.elvarix.mobileandroid.data.repository.agora.model.ChatHistoryMessageRequest
import com.elvarix.mobileandroid.data.repository.agora.model.ChatHistoryMessageResponse
import com.elvarix.mobileandroid.data.repository.agora.model.GroupChangeListenerImpl
import com.elvarix.mobileandroid.data.repository.agora.model.SendMessageRequest
import com.elvarix.mobileandroid.utils.DataUtils

import io.agora.CallBack
import io.agora.ConnectionListener
import io.agora.ValueCallBack
import io.agora.chat.ChatClient
import io.agora.chat.ChatMessage
import io.agora.chat.ChatRoom
import io.agora.chat.CmdMessageBody
import io.agora.chat.CursorResult
import io.agora.chat.PushManager
import io.agora.chat.SilentModeParam
import io.agora.chat.SilentModeResult

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONArray
import org.json.JSONObject

/**
 * Both dependencies come from constructor injection, and every method reaches the SDK through the
 * one injected chatClient.
 */
class AgoraChatServiceImpl @Inject constructor(
    private val chatClient: ChatClient,
    private val agoraChatMessageListenerImpl: AgoraChatMessageListenerImpl
) : AgoraChatService {
    /**
     * Reads the SDK flag directly, with no callback; logout checks the same flag to decide whether
     * the SDK needs to be called at all.
     */
    override suspend fun isLoggedInBefore(): Boolean {
        return chatClient.isLoggedInBefore
    }

    /**
     * Passes bound references to the chat manager's add and remove methods, so the helper can
     * register a listener on collection and unregister the same one later. chatManager() is
     * evaluated when the references are created.
     */
    override suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessage>> = agoraChatMessageListenerImpl
        .getMessageListenerFlow(
            chatClient.chatManager()::addMessageListener,
            chatClient.chatManager()::removeMessageListener
        )

    /**
     * Fetches a single page of history for one conversation, starting at startCursorId.
     */
    override suspend fun fetchChatMessageHistoryList(
        chatHistoryMessageRequest: ChatHistoryMessageRequest
    ): ChatHistoryMessageResponse = suspendCancellableCoroutine { continuation ->
        logDebug("fetch chat history with msgId: ${chatHistoryMessageRequest.startCursorId}")
        // The page size is fixed at 20 messages. The coroutine stays suspended until the SDK calls
        // one of the two callbacks below.
        chatClient.chatManager()
            .asyncFetchHistoryMessage(
                chatHistoryMessageRequest.conversationId,
                chatHistoryMessageRequest.chatType,
                20,
                chatHistoryMessageRequest.startCursorId,
                object : ValueCallBack<CursorResult<ChatMessage>> {
                    // A null result becomes an empty list and a null latestMessageId. Otherwise
                    // latestMessageId is the msgId of whichever message the SDK puts first: a page
                    // [m9, m8, …] gives "m9".
                    override fun onSuccess(value: CursorResult<ChatMessage>?) {
                        logDebug("message history result: ${DataUtils.toJsonStringify(value)}")

                        continuation.resume(
                            ChatHistoryMessageResponse(
                                chatMessageList = value?.data ?: listOf(),
                                latestMessageId = value?.data?.firstOrNull()?.msgId
                            )
                        )
                    }

                    // The numeric SDK code becomes the exception message (see throwError), so
                    // callers can tell failures apart.
                    override fun onError(error: Int, errorMsg: String) {
                        continuation.throwError(error, errorMsg)
                    }
                }
            )
    }

    /**
     * Builds the SDK message for the request subtype, attaches a push template and sends it. The
     * function suspends until the message status callback reports the outcome.
     */
    override suspend fun sendMessage(messageRequest: SendMessageRequest): AgoraChatSendMessageEvent =
        suspendCancellableCoroutine {
            // The when covers all four request subtypes. The CMD branch has no factory that takes
            // a recipient, so its body and `to` are set by hand. chatType is applied afterwards to
            // whichever message was built.
            val message: ChatMessage = when (messageRequest) {
                is SendMessageRequest.TextMessageRequest ->
                    ChatMessage
                        .createTextSendMessage(messageRequest.message, messageRequest.receiverId)

                is SendMessageRequest.ImageMessageEntity ->
                    ChatMessage
                        .createImageSendMessage(messageRequest.imageUri, true, messageRequest.receiverId)

                is SendMessageRequest.FileMessageEntity ->
                    ChatMessage
                        .createFileSendMessage(messageRequest.fileUri, messageRequest.receiverId)

                is SendMessageRequest.CmdMessageEntity ->
                    ChatMessage.createSendMessage(ChatMessage.Type.CMD).apply {
                        addBody(CmdMessageBody(messageRequest.action))
                        to = messageRequest.receiverId
                    }
            }.apply { chatType = messageRequest.chatType }

            // Builds {"name":"HP_LIVECHAT_HC","title_args":["value1"],"content_args":["value1"]},
            // with each args array holding a single entry.
            val pushTemplate = JSONObject().apply {
                val titleArgs = JSONArray()
                val contentArgs = JSONArray()
                titleArgs.put("value1")
                contentArgs.put("value1")
                put("name", "HP_LIVECHAT_HC")
                put("title_args", titleArgs)
                put("content_args", contentArgs)
            }
            // Attached as a message attribute under the em_push_template key, so the template
            // travels with the message itself.
            message.setAttribute("em_push_template", pushTemplate)

            // The status callback is set before sendMessage is called below, so a fast success or
            // failure can't fire before anything is listening.
            message.setMessageStatusCallback(object : CallBack {
                override fun onSuccess() {
                    // The timestamp is the device clock when the success callback runs, not a
                    // server time.
                    it.resume(
                        AgoraChatSendMessageEvent.OnMessageSent(
                            messageRequest,
                            System.currentTimeMillis()
                        )
                    )
                }

                override fun onError(code: Int, error: String) {
                    logError(code, error)
                    it.throwError(code, error)
                }
            })
            // Sending starts only after the message type, chat type, attribute and callback are
            // all in place.
            chatClient.chatManager()?.sendMessage(message)
        }

    /**
     * Each collector gets its own listener, and events are delivered through the callbackFlow
     * channel.
     */
    override suspend fun addConnectionListener(): Flow<AgoraChatConnectionEvent> =
        callbackFlow {
            val connectionListener = object : ConnectionListener {

                override fun onConnected() {
                    // trySend doesn't suspend. If the channel buffer is full or closed, the event
                    // is dropped instead of blocking the SDK thread.
                    trySend(AgoraChatConnectionEvent.OnConnected)
                }

                // The SDK error code is kept and paired with the fixed text "Disconnected".
                override fun onDisconnected(errorCode: Int) {
                    trySend(
                        AgoraChatConnectionEvent.OnDisconnected(
                            AgoraChatError(code = errorCode, "Disconnected")
                        )
                    )
                }

                // Calls chatClient.logout with unbindToken false and no callback before emitting
                // the event. A null info falls back to "Logout".
                override fun onLogout(errorCode: Int, info: String?) {
                    super.onLogout(errorCode, info)
                    chatClient.logout(false, null)
                    trySend(
                        AgoraChatConnectionEvent.OnLogout(
                            AgoraChatError(code = errorCode, info ?: "Logout")
                        )
                    )
                }

                // Collectors can react by fetching a new token and passing it to renewToken.
                override fun onTokenExpired() {
                    super.onTokenExpired()
                    trySend(AgoraChatConnectionEvent.OnTokenExpired)
                }

                override fun onTokenWillExpire() {
                    super.onTokenWillExpire()
                    trySend(AgoraChatConnectionEvent.OnTokenWillExpire)
                }
            }
            // The listener is registered only once the flow is collected, not when
            // addConnectionListener returns.
            chatClient.addConnectionListener(connectionListener)

            // awaitClose keeps the flow open until the collector cancels, then removes this exact
            // listener so it doesn't stay attached to the client.
            awaitClose { chatClient.removeConnectionListener(connectionListener) }
        }.flowOn(Dispatchers.IO)

    /**
     * Any error code other than 200 ends the call with the exception from throwError.
     */
    override suspend fun login(userId: String, token: String): AgoraChatLoginEvent =
        suspendCancellableCoroutine {
            chatClient.loginWithAgoraToken(
                userId,
                token,
                object : CallBack {
                    override fun onSuccess() {
                        logDebug("LoginAgora, userId: $userId, agoraToken: $token")
                        it.resume(AgoraChatLoginEvent.OnLoginSuccess)
                    }

                    override fun onError(code: Int, error: String) {
                        logError(code, "LoginAgora, error: $error")
                        // 200 means the user is already logged in
                        if (code == 200) it.resume(AgoraChatLoginEvent.OnAlreadyLoggedIn)
                        else it.throwError(code, error)
                    }
                }
            )
        }

    /**
     * When the SDK reports no earlier login, the function resumes at once with OnAlreadyLogout and
     * makes no SDK call. Otherwise unbindToken is passed straight through to the SDK logout.
     */
    override suspend fun logout(unbindToken: Boolean): AgoraChatLogoutEvent =
        suspendCancellableCoroutine {
            if (chatClient.isLoggedInBefore) {
                chatClient.logout(unbindToken, object : CallBack {
                    override fun onSuccess() {
                        logDebug("LogoutAgora, unbindToken: $unbindToken")
                        it.resume(AgoraChatLogoutEvent.OnLogoutSuccess)
                    }

                    override fun onError(code: Int, error: String) {
                        logError(code, "LogoutAgora, unbindToken: $unbindToken, error: $error")
                        it.throwError(code, error)
                    }
                })
            } else {
                it.resume(AgoraChatLogoutEvent.OnAlreadyLogout)
            }
        }

    override suspend fun renewToken(token: String) {
        // No callback is given, so the function returns without waiting for the renewal result.
        chatClient.renewToken(token)
    }

    override suspend fun getChatRoom(chatRoomId: String): ChatRoom {
        // A synchronous manager lookup, so no continuation is needed here, unlike the join and
        // leave calls.
        return chatClient.chatroomManager().getChatRoom(chatRoomId)
    }

    /**
     * The joined ChatRoom from the callback is discarded, and callers only get Unit or an
     * exception.
     */
    override suspend fun joinChatRoom(chatRoomId: String) =
        suspendCancellableCoroutine {
            chatClient.chatroomManager().joinChatRoom(chatRoomId, object : ValueCallBack<ChatRoom> {
                override fun onSuccess(value: ChatRoom?) {
                    it.resume(Unit)
                }

                override fun onError(code: Int, error: String) {
                    logError(code, error)
                    it.throwError(code, error)
                }
            })
        }

    /**
     * Unlike joinChatRoom, a failure here goes straight to throwError without calling logError.
     */
    override suspend fun leaveChatRoom(chatRoomId: String) =
        suspendCancellableCoroutine {
            chatClient.chatroomManager().leaveChatRoom(chatRoomId, object : CallBack {
                override fun onSuccess() {
                    it.resume(Unit)
                }

                override fun onError(code: Int, error: String) {
                    it.throwError(code, error)
                }
            })
        }

    override suspend fun joinChatGroup(chatGroupId: String, userId: String) {
        // The suspendCancellableCoroutine sits inside a block body, so the function returns Unit
        // whichever branch resumes.
        suspendCancellableCoroutine {
            chatClient.groupManager().asyncJoinGroup(chatGroupId, object : CallBack {
                override fun onSuccess() {
                    it.resume(Unit)
                }

                override fun onError(code: Int, error: String) {
                    // 601 is treated as a successful join
                    if (code == 601) it.resume(Unit)
                    else {
                        logError(code, error)
                        it.throwError(code, error)
                    }
                }
            })
        }
    }

    override suspend fun leaveChatGroup(chatGroupId: String) {
        suspendCancellableCoroutine {
            // Any error code ends the call with throwError, with no codes treated as success.
            chatClient.groupManager().asyncLeaveGroup(chatGroupId, object : CallBack {
                override fun onSuccess() {
                    it.resume(Unit)
                }

                override fun onError(code: Int, error: String) {
                    it.throwError(code, error)
                }
            })
        }
    }

    override suspend fun getChatGroupMemberList(chatGroupId: String): List<String> =
        suspendCancellableCoroutine {
            // getGroupFromServer returns its result directly, so the coroutine resumes immediately
            // with the member list. The second argument is passed as true.
            val group = chatClient.groupManager().getGroupFromServer(chatGroupId, true)
            it.resume(group.members)
        }

    /**
     * Maps three group callbacks to events, with member exit reported as OnExpertExited. As in the
     * connection flow, the listener is added on collection and removed in awaitClose.
     */
    override suspend fun addGroupChangeListeners(): Flow<AgoraChatGroupChangeEvent> = callbackFlow {
        val groupChangeListenerImpl = GroupChangeListenerImpl(
            onGroupDestroyed = { trySend(AgoraChatGroupChangeEvent.OnGroupDestroyed) },
            onMemberExited = { trySend(AgoraChatGroupChangeEvent.OnExpertExited) },
            onUserRemoved = { trySend(AgoraChatGroupChangeEvent.OnUserRemoved) }
        )

        chatClient.groupManager().addGroupChangeListener(groupChangeListenerImpl)

        awaitClose { chatClient.groupManager().removeGroupChangeListener(groupChangeListenerImpl) }
    }.flowOn(Dispatchers.IO)

    override suspend fun getLastMessage(conversationId: String): ChatMessage? {
        return suspendCancellableCoroutine {
            // Gives null when the chat manager, the conversation or its last message is null, and
            // the coroutine resumes with that null.
            val lastMessage = chatClient.chatManager()
                ?.getConversation(conversationId)
                ?.lastMessage
            logDebug(lastMessage.toString())
            it.resume(lastMessage)
        }
    }

    override suspend fun sendFCMTokenToAgoraServer(token: String) {
        logDebug("SendFCMTokenToAgora, token: $token")
        // Hands the token to the SDK with no callback, so the function doesn't learn whether the
        // upload succeeded.
        chatClient.sendFCMTokenToServer(token)
    }

    override suspend fun setSilentModePushNotification() {
        Log.d("AgoraChat", "set push notif config")
        // The remind type is set to ALL, and setSilentModeForAll applies it to every conversation.
        val silentModeParam = SilentModeParam(SilentModeParam.SilentModeParamType.REMIND_TYPE)
            .setRemindType(PushManager.PushRemindType.ALL)

        val pushManager = chatClient.pushManager()

        // The result only goes to Logcat; the function neither waits for the callback nor reports
        // failure to its caller.
        pushManager.setSilentModeForAll(silentModeParam, object : ValueCallBack<SilentModeResult> {
            override fun onSuccess(value: SilentModeResult?) {
                Log.d("AgoraChat", "setSilentModeForAll, onSuccess -> value: $value")
            }

            override fun onError(error: Int, errorMsg: String) {
                Log.e("AgoraChat", "setSilentModeForAll, onError -> errorMsg: $errorMsg")
            }
        })

        // Called right after setSilentModeForAll without waiting for its callback, so the two push
        // settings are sent independently.
        pushManager.updatePushDisplayStyle(
            PushManager.DisplayStyle.MessageSummary
        )
    }

    override suspend fun getUnreadMessageCount(chatRoomId: String): Int {
        // Returns zero when no conversation exists for chatRoomId yet.
        return chatClient.chatManager().getConversation(chatRoomId)?.unreadMsgCount ?: 0
    }

    override suspend fun markAllMessagesAsRead(chatRoomId: String) {
        // Does nothing when no conversation exists for chatRoomId yet, like
        // getUnreadMessageCount.
        chatClient.chatManager().getConversation(chatRoomId)?.markAllMessagesAsRead()
    }

    // Resumes with an exception carrying the error code as message and the error text as cause
    private fun <T> CancellableContinuation<T>.throwError(code: Int, error: String) {
        // For example, onError(601, "timeout") passed here produces Exception("601") whose cause
        // is Throwable("timeout"), so callers read the code from message.
        resumeWithException(Exception(code.toString(), Throwable(error)))
    }

    private fun logError(code: Int? = null, message: String) {
    }

    private fun logDebug(message: String) {
    }

}
