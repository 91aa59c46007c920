/*
 * Base exception that keeps its own message and description, falling back to an optional wrapped
 * throwable when either is missing.
 */
package com.elvarix.mobileandroid.domain.common.model

open class ElvarixException(
    private val elvarixMessage: String? = null,
    description: String? = null,
    val throwable: Throwable? = null
) : Exception() {

    private val descriptionText = description

    /** Callers read it both as a property and through getDescription(). */
    @get:JvmName("descriptionValue")
    val description: String?
        get() = getDescription()

    /**
     * Uses the given message, else the wrapped throwable's message, and is null if both are
     * absent; Exception.message stays null because nothing is passed to the super constructor.
     */
    val messageError
        get() = elvarixMessage ?: throwable?.message

    fun getDescription(): String? {
        // Falls back to the message of the wrapped throwable's cause, not the throwable's own
        // message.
        return descriptionText ?: throwable?.cause?.message
    }
}
