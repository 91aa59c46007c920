/*
 * Invoking it has no effect; it simply returns Unit.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

internal object ErrorPreviewAction2 : () -> Unit {
    override operator fun invoke() = Unit
}
