// Stand-in for Agora Chat's io.agora.chat.ChatMessage (the Agora Chat SDK loads native libraries and
// cannot run on the JVM). A message made with a create*SendMessage factory is from the user logged
// in at that moment. Only the members the app uses.
package io.agora.chat;

import android.net.Uri;
import io.agora.CallBack;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public class ChatMessage {
    public enum Type {
        TXT, IMAGE, FILE, CMD
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final Type type;
    private final String msgId = UUID.randomUUID().toString();
    private MessageBody body;
    private String from;
    private String to;
    private ChatType chatType = ChatType.Chat;
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();
    // transient: the callback holds the sender's continuation and is not part of the message
    private transient CallBack messageStatusCallback;

    private ChatMessage(Type type) {
        this.type = type;
        this.from = ChatClient.getInstance().getCurrentUser();
    }

    public static ChatMessage createSendMessage(Type type) {
        return new ChatMessage(type);
    }

    public static ChatMessage createTextSendMessage(String content, String username) {
        ChatMessage message = new ChatMessage(Type.TXT);
        message.addBody(new TextMessageBody(content));
        message.setTo(username);
        return message;
    }

    public static ChatMessage createImageSendMessage(Uri imgUri, boolean sendOriginalImage, String to) {
        ChatMessage message = new ChatMessage(Type.IMAGE);
        message.addBody(new ImageMessageBody(imgUri, sendOriginalImage));
        message.setTo(to);
        return message;
    }

    public static ChatMessage createFileSendMessage(Uri fileUri, String to) {
        ChatMessage message = new ChatMessage(Type.FILE);
        message.addBody(new NormalFileMessageBody(fileUri));
        message.setTo(to);
        return message;
    }

    public Type getType() {
        return type;
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /** The other party: the receiver for a message the current user sent, else the sender. */
    public String getUserName() {
        String currentUser = ChatClient.getInstance().getCurrentUser();
        return from != null && from.equals(currentUser) ? to : from;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setAttribute(String attribute, JSONObject value) {
        attributes.put(attribute, value);
    }

    public JSONObject getJSONObjectAttribute(String attribute) {
        Object value = attributes.get(attribute);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public void setMessageStatusCallback(CallBack callback) {
        this.messageStatusCallback = callback;
    }

    CallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    @Override
    public String toString() {
        return "ChatMessage(msgId=" + msgId + ", type=" + type + ", from=" + from + ", to=" + to
            + ", chatType=" + chatType + ", msgTime=" + msgTime + ")";
    }
}
