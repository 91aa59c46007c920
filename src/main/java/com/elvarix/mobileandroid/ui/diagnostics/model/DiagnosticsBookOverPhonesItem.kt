/*
 * A diagnostics list entry with no data beyond its view type, so equality compares only type.
 */
package com.elvarix.mobileandroid.ui.diagnostics.model

data class DiagnosticsBookOverPhonesItem(val type: Int): DiagnosticsItem(type)
