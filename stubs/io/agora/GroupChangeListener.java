// Stand-in for Agora Chat's io.agora.GroupChangeListener (the Agora Chat SDK loads native libraries
// and cannot run on the JVM). Only the events the app listens for.
package io.agora;

public interface GroupChangeListener {
    default void onUserRemoved(String groupId, String groupName) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onMemberExited(String groupId, String member) {
    }
}
