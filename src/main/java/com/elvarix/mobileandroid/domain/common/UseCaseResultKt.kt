/*
 * Extension helpers read a UseCaseResult's payload, treating every state other than Success as
 * having none.
 */
@file:JvmName("UseCaseResultKt")

package com.elvarix.mobileandroid.domain.common

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A Success whose data is null does not count as succeeded.
 */
val UseCaseResult<*>.succeeded
    get() = this is UseCaseResult.Success<*> && this.data != null

fun <T> UseCaseResult<T>.successOr(fallback: T): T {
    // A Success holding null also yields the fallback, because the elvis operator cannot tell it
    // apart from a non-Success state.
    return (this as? UseCaseResult.Success<T>)?.data ?: fallback
}

val <T> UseCaseResult<T>.data: T?
    get() = (this as? UseCaseResult.Success<T>)?.data


/**
 * Loading, Error and Complete leave the flow's current value unchanged.
 */
fun <T> UseCaseResult<T>.updateOnSuccess(stateFlow: MutableStateFlow<T>) {
    if (this is UseCaseResult.Success<T>) {
        stateFlow.value = data
    }
}
