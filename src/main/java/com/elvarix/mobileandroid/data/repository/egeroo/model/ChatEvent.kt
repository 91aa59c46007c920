/*
 * The kinds of chat event, which asString renders as lowercase names.
 */
package com.elvarix.mobileandroid.data.repository.egeroo.model

enum class ChatEvent {
    CHAT,
    RCHAT,
    EXPIRED,
    ENDCHATRATE,
    RESPCALL,
    PATIENTTOKEN,
    CALLOFF,
    PATIENTCONNECT,
    CALLACTION,
    ERROR
}
