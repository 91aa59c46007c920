/*
 * Base for diagnostics list entries: it stores the view type, and each getItemId call returns a
 * new random UUID string, so repeated calls give different ids.
 */
package com.elvarix.mobileandroid.ui.diagnostics.model

import java.util.UUID

abstract class DiagnosticsItem(private val type: Int){
    fun getItemId(): String {
        return UUID.randomUUID().toString()
    }
    fun getItemType(): Int {
        return type
    }
}
