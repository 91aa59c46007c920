/*
 * A function object that does nothing, for callers that need an action.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
