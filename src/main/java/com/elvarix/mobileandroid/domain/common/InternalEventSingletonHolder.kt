/*
 * Lazily creates one shared instance via double-checked locking: volatile fast-path read, then a
 * locked recheck before creating.
 */
package com.elvarix.mobileandroid.domain.common

open class InternalEventSingletonHolder<out T>(creator: () -> T) {
    private var creator: (() -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(): T {
        val currentInstance = instance
        if (currentInstance != null) {
            return currentInstance
        }

        return synchronized(this) {
            val lockedInstance = instance
            if (lockedInstance != null) {
                lockedInstance
            } else {
                val created = creator!!()
                instance = created
                // Releases the lambda and its captures; it is unneeded once instance is set.
                creator = null
                created
            }
        }
    }
}
