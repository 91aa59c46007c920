package com.elvarix.mobileandroid.domain.common

open class InternalEventSingletonHolder<out T>(creator: () -> T) {
    private var creator: (() -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!()
                instance = created
                // Clearing creator releases whatever the lambda captured.
                creator = null
                created
            }
        }
    }
}
