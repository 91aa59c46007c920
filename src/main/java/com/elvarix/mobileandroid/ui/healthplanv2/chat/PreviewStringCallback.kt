/*
 * Takes a string and discards it; invoking it changes nothing.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

private object PreviewStringCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
