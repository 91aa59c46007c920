// Stand-in for Agora Chat's io.agora.chat.ChatRoomManager (the Agora Chat SDK loads native libraries
// and cannot run on the JVM): rooms exist in memory from their first join; a room made that way is
// named after its id and has no owner. Only the members the app uses.
package io.agora.chat;

import io.agora.CallBack;
import io.agora.ValueCallBack;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatRoomManager {
    private final ChatClient client;
    private final Map<String, ChatRoom> rooms = new ConcurrentHashMap<>();

    ChatRoomManager(ChatClient client) {
        this.client = client;
    }

    /** The room, or null when it was never joined. */
    public ChatRoom getChatRoom(String roomId) {
        return rooms.get(roomId);
    }

    public void joinChatRoom(String roomId, ValueCallBack<ChatRoom> callBack) {
        if (!client.isLoggedInBefore()) {
            callBack.onError(ChatClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        ChatRoom room = rooms.computeIfAbsent(roomId, id -> new ChatRoom(id, id, ""));
        if (!room.members.contains(client.getCurrentUser())) room.members.add(client.getCurrentUser());
        callBack.onSuccess(room);
    }

    public void leaveChatRoom(String roomId, CallBack callBack) {
        ChatRoom room = rooms.get(roomId);
        if (room != null) room.members.remove(client.getCurrentUser());
        callBack.onSuccess();
    }
}
