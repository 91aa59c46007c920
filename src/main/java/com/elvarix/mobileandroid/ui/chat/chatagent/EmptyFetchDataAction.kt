/*
 * Supplies a no-argument callback that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

private object EmptyFetchDataAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
