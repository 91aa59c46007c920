/*
 * Models the states a use case reports: a loading marker, a Success carrying data, an Error
 * wrapping an ElvarixException, and completion.
 */
package com.elvarix.mobileandroid.domain.common

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

sealed class UseCaseResult<out R> {

    object Loading : UseCaseResult<Nothing>()
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Error(val exception: ElvarixException) : UseCaseResult<Nothing>()
    object Complete : UseCaseResult<Nothing>()

    /**
     * Success and Error print their payload, while the two singleton states print only their name.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
            Complete -> "Complete"
        }
    }
}
