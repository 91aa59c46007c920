/*
 * No-op keyword handler: the given keyword is discarded on every call.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

object IgnoreSearchKeyword: (String) -> Unit {
    override fun invoke(keyword: String) = Unit
}
