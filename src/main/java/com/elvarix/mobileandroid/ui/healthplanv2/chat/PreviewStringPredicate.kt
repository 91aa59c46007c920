/*
 * String predicate that answers false for every input, including empty text.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

private object PreviewStringPredicate : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return false
    }
}
