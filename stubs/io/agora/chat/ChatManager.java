// Stand-in for Agora Chat's io.agora.chat.ChatManager (the Agora Chat SDK loads native libraries and
// cannot run on the JVM): an in-memory message hub. A sent message is stamped, kept in its
// conversation's history (command messages are not kept, as in the SDK), reported sent through its
// status callback and, when it comes from another user, handed to every message listener (as the
// SDK reports received messages, not one's own sends). A message from another user counts as
// unread. Only the members the app uses.
package io.agora.chat;

import io.agora.CallBack;
import io.agora.MessageListener;
import io.agora.ValueCallBack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {
    private final ChatClient client;
    private final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();

    ChatManager(ChatClient client) {
        this.client = client;
    }

    public void addMessageListener(MessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public void sendMessage(ChatMessage message) {
        CallBack callback = message.getMessageStatusCallback();
        if (!client.isLoggedInBefore()) {
            if (callback != null) callback.onError(ChatClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        if (message.getFrom() == null) message.setFrom(client.getCurrentUser());
        message.setMsgTime(System.currentTimeMillis());
        boolean own = client.getCurrentUser().equals(message.getFrom());
        message.setUnread(!own);
        boolean isCommand = message.getType() == ChatMessage.Type.CMD;
        if (!isCommand) {
            String conversationId = message.getChatType() == ChatMessage.ChatType.Chat
                ? message.getUserName() : message.getTo();
            conversations
                .computeIfAbsent(conversationId, id -> new Conversation(id, conversationTypeOf(message.getChatType())))
                .add(message);
        }
        if (callback != null) callback.onSuccess();
        if (own) return;
        List<ChatMessage> delivered = new ArrayList<>(Collections.singletonList(message));
        for (MessageListener listener : messageListeners) {
            if (isCommand) listener.onCmdMessageReceived(delivered);
            else listener.onMessageReceived(delivered);
        }
    }

    /** The conversation, or null when it holds no message yet. */
    public Conversation getConversation(String conversationId) {
        return conversations.get(conversationId);
    }

    /**
     * Answers up to pageSize messages older than startMsgId (the newest ones when it is null or
     * empty), oldest first; the cursor is the first message's id.
     */
    public void asyncFetchHistoryMessage(
        String conversationId,
        Conversation.ConversationType type,
        int pageSize,
        String startMsgId,
        ValueCallBack<CursorResult<ChatMessage>> callBack
    ) {
        if (!client.isLoggedInBefore()) {
            callBack.onError(ChatClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        Conversation conversation = conversations.get(conversationId);
        List<ChatMessage> history = conversation == null ? new ArrayList<>() : conversation.history();
        int end = history.size();
        if (startMsgId != null && !startMsgId.isEmpty()) {
            for (int i = 0; i < history.size(); i++) {
                if (history.get(i).getMsgId().equals(startMsgId)) end = i;
            }
        }
        List<ChatMessage> page = new ArrayList<>(history.subList(Math.max(0, end - pageSize), end));
        callBack.onSuccess(new CursorResult<>(page, page.isEmpty() ? null : page.get(0).getMsgId()));
    }

    private static Conversation.ConversationType conversationTypeOf(ChatMessage.ChatType chatType) {
        switch (chatType) {
            case GroupChat:
                return Conversation.ConversationType.GroupChat;
            case ChatRoom:
                return Conversation.ConversationType.ChatRoom;
            default:
                return Conversation.ConversationType.Chat;
        }
    }
}
