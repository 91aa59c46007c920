/*
 * Wraps a result of type T with a status message, code and success flag.
 */
package com.elvarix.mobileandroid.domain.base

data class DataEntity<out T>(
    val statusMessage: String = "",
    val statusCode: Int = 0,
    val isSuccess: Boolean = true,
    val data: T
)
