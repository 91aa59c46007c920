package com.elvarix.mobileandroid.domain.common

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

/**
 * Maps any Throwable from a use case to the ElvarixException carried by UseCaseResult.Error.
 */
interface ElvarixHandleException {
    suspend fun handleError(throwable: Throwable): ElvarixException
}
