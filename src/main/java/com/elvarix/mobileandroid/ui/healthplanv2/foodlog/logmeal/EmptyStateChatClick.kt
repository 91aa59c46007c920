/*
 * Wraps the given chat callback so the empty state can invoke it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

class EmptyStateChatClick(private val onClickChat: () -> Unit):()->Unit {
    override fun invoke() {
        onClickChat()
    }

}
