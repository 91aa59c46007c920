/*
 * A text callback that accepts any string and does nothing with it.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

internal object SearchTopBarNoopTextAction : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
