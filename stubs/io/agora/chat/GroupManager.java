// Stand-in for Agora Chat's io.agora.chat.GroupManager (the Agora Chat SDK loads native libraries
// and cannot run on the JVM): groups exist in memory from their first join. Joining twice answers
// the SDK's "already joined" error (601), leaving a group one is not in its "not joined" error
// (602), and an unknown group its "not exist" error (605). Only the members the app uses.
package io.agora.chat;

import io.agora.CallBack;
import io.agora.GroupChangeListener;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupManager {
    static final int GROUP_ALREADY_JOINED = 601;
    static final int GROUP_NOT_JOINED = 602;
    static final int GROUP_NOT_EXIST = 605;

    private final ChatClient client;
    private final Map<String, Group> groups = new ConcurrentHashMap<>();
    private final List<GroupChangeListener> groupChangeListeners = new CopyOnWriteArrayList<>();

    GroupManager(ChatClient client) {
        this.client = client;
    }

    public void asyncJoinGroup(String groupId, CallBack callBack) {
        if (!client.isLoggedInBefore()) {
            callBack.onError(ChatClient.USER_NOT_LOGIN, "User is not logged in");
            return;
        }
        Group group = groups.computeIfAbsent(groupId, Group::new);
        if (group.members.contains(client.getCurrentUser())) {
            callBack.onError(GROUP_ALREADY_JOINED, "User is already in the group");
            return;
        }
        group.members.add(client.getCurrentUser());
        callBack.onSuccess();
    }

    public void asyncLeaveGroup(String groupId, CallBack callBack) {
        Group group = groups.get(groupId);
        if (group == null || !group.members.remove(client.getCurrentUser())) {
            callBack.onError(GROUP_NOT_JOINED, "User is not in the group");
            return;
        }
        callBack.onSuccess();
    }

    /** Throws IllegalStateException carrying 605 when no such group exists. */
    public Group getGroupFromServer(String groupId, boolean fetchMembers) {
        Group group = groups.get(groupId);
        if (group == null) throw new IllegalStateException(String.valueOf(GROUP_NOT_EXIST), new Throwable("The group does not exist"));
        return group;
    }

    public void addGroupChangeListener(GroupChangeListener listener) {
        groupChangeListeners.add(listener);
    }

    public void removeGroupChangeListener(GroupChangeListener listener) {
        groupChangeListeners.remove(listener);
    }
}
