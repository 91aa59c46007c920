/*
 * An internal no-op action that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

internal object NavigateToLiveChatRoomWithHC1 : () -> Unit {
    override fun invoke() {}
}
