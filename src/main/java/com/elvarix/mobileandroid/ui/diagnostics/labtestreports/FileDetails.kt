/*
 * Holds a report file's download url and name; both are nullable and default to empty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports

data class FileDetails(
    val url: String? = "",
    val fileName: String? = ""
)
