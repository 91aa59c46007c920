/*
 * States a screen can be in; only Success carries data and only Failure carries an error.
 */
package com.elvarix.mobileandroid.core.common

sealed class UIState<out T > {
    class Loading<out T> : UIState<T>()
    data class Success<out T>(val data: T) : UIState<T>()
    data class Failure<out T>(val throwable: Throwable) : UIState<T>()
    class Empty<out T> : UIState<T>()
    class NoResults<out T> : UIState<T>()
}
