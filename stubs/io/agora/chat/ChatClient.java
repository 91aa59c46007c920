// Stand-in for Agora Chat's io.agora.chat.ChatClient (the Agora Chat SDK loads native libraries and
// cannot run on the JVM): one in-memory client with login state, its managers and connection
// listeners; no chat server is reached. A listener added while logged in is told at once that the
// client is connected, so a screen that listens after the login still learns the connection state.
// Logging in while logged in answers the SDK's "already logged in" error (200); calls that need a
// login answer "not logged in" (201). Only the members the app uses.
package io.agora.chat;

import io.agora.CallBack;
import io.agora.ConnectionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatClient {
    static final int USER_ALREADY_LOGIN = 200;
    static final int USER_NOT_LOGIN = 201;
    static final int INVALID_USER_NAME = 101;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager(this);
    private final ChatRoomManager chatRoomManager = new ChatRoomManager(this);
    private final GroupManager groupManager = new GroupManager(this);
    private final PushManager pushManager = new PushManager();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private volatile String token;
    private volatile String fcmToken;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The user logged in, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void loginWithAgoraToken(String username, String agoraToken, CallBack callback) {
        if (currentUser != null) {
            callback.onError(USER_ALREADY_LOGIN, "The user is already logged in");
            return;
        }
        if (username == null || username.isEmpty()) {
            callback.onError(INVALID_USER_NAME, "Invalid user name");
            return;
        }
        currentUser = username;
        token = agoraToken;
        callback.onSuccess();
        for (ConnectionListener listener : connectionListeners) listener.onConnected();
    }

    public void logout(boolean unbindToken, CallBack callback) {
        currentUser = null;
        token = null;
        if (unbindToken) fcmToken = null;
        if (callback != null) callback.onSuccess();
    }

    public void renewToken(String newToken) {
        token = newToken;
    }

    /** The Agora token of the session, or null. */
    public String getAccessToken() {
        return token;
    }

    public void sendFCMTokenToServer(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    /** The push token sent last, or null. */
    public String getFcmToken() {
        return fcmToken;
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (connectionListeners.contains(listener)) return;
        connectionListeners.add(listener);
        if (currentUser != null) listener.onConnected();
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public ChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public GroupManager groupManager() {
        return groupManager;
    }

    public PushManager pushManager() {
        return pushManager;
    }
}
