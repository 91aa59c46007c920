/*
 * Maps sender codes to chat sides; find ignores case, so "p" gives PATIENT, and unknown codes give
 * UNKNOWN.
 */
package com.elvarix.mobileandroid.domain.chat.entity

enum class ChatFrom(val id: String) {
    PATIENT("P"),
    DOCTOR("D"),
    UNKNOWN("-");

    companion object {
        fun find(value: String): ChatFrom {
            ChatFrom.values().forEach {
                if (value.equals(it.id, true)) return it
            }
            return UNKNOWN
        }
    }
}
