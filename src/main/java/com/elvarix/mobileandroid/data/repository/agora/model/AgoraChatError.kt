/*
 * Plain error value pairing a numeric code with its message text.
 */
package com.elvarix.mobileandroid.data.repository.agora.model

data class AgoraChatError(
    val code: Int,
    val errorMessage: String
)
