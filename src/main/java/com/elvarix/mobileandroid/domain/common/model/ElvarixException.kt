package com.elvarix.mobileandroid.domain.common.model

open class ElvarixException(
    private val elvarixMessage: String? = null,
    private val description: String? = null,
    val throwable: Throwable? = null
) : Exception() {

    val messageError
        get() = elvarixMessage ?: throwable?.message

    /**
     * Falls back to the cause's message, one level below messageError's source.
     */
    fun getDescription(): String? {
        return description ?: throwable?.cause?.message
    }
}
