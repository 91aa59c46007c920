// Stand-in for Agora Chat's io.agora.chat.ChatRoom (the Agora Chat SDK loads native libraries and
// cannot run on the JVM). Only the members the app uses.
package io.agora.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatRoom {
    private final String id;
    private final String name;
    private final String owner;
    final List<String> members = new CopyOnWriteArrayList<>();

    ChatRoom(String id, String name, String owner) {
        this.id = id;
        this.name = name;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOwner() {
        return owner;
    }
}
