/*
 * Callback with one method that delivers a single value of type T; KeyboardUtil uses it with
 * Boolean.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.create_account

interface SimpleCallback<T> {
    fun onCallback(value: T)
}
