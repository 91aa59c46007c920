/*
 * A do-nothing callback object, passed wherever a completion lambda with no arguments is required.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

internal object FetchDataCompletion : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
