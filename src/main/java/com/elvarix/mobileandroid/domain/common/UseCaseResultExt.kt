package com.elvarix.mobileandroid.domain.common

import com.elvarix.mobileandroid.domain.common.model.ElvarixException

/** The value of a Success, null for every other result (same as the data property). */
fun <T> UseCaseResult<T>.getData(): T? = (this as? UseCaseResult.Success<T>)?.data

@JvmName("getDataOf")
fun <T> getData(result: UseCaseResult<T>): T? = result.getData()

/** Whether this is a Success holding a value (same as the succeeded property). */
fun UseCaseResult<*>.getSucceeded(): Boolean = succeeded

/** Runs action with the value of a Success; returns this result for chaining. */
inline fun <T> UseCaseResult<T>.doOnSuccess(action: (T) -> Unit): UseCaseResult<T> {
    if (this is UseCaseResult.Success<T>) action(data)
    return this
}

/** Runs action with the exception of an Error; returns this result for chaining. */
inline fun <T> UseCaseResult<T>.doOnError(action: (ElvarixException) -> Unit): UseCaseResult<T> {
    if (this is UseCaseResult.Error) action(exception)
    return this
}

/** Runs action while the result is Loading; returns this result for chaining. */
inline fun <T> UseCaseResult<T>.doOnLoading(action: () -> Unit): UseCaseResult<T> {
    if (this is UseCaseResult.Loading) action()
    return this
}
