// Stand-in for Agora Chat's io.agora.chat.Group (the Agora Chat SDK loads native libraries and
// cannot run on the JVM). Only the members the app uses.
package io.agora.chat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Group {
    private final String groupId;
    final List<String> members = new CopyOnWriteArrayList<>();

    Group(String groupId) {
        this.groupId = groupId;
    }

    public List<String> getMembers() {
        return new ArrayList<>(members);
    }
}
