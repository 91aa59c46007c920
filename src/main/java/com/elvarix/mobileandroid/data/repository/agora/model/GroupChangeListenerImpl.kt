package com.elvarix.mobileandroid.data.repository.agora.model

import io.agora.GroupChangeListener

/**
 * Hands the three group events the app listens for to the given callbacks, without their ids.
 */
class GroupChangeListenerImpl(
    private val onGroupDestroyed: () -> Unit,
    private val onMemberExited: () -> Unit,
    private val onUserRemoved: () -> Unit
) : GroupChangeListener {

    override fun onGroupDestroyed(groupId: String?, groupName: String?) {
        onGroupDestroyed()
    }

    override fun onMemberExited(groupId: String?, member: String?) {
        onMemberExited()
    }

    override fun onUserRemoved(groupId: String?, groupName: String?) {
        onUserRemoved()
    }
}
