/*
 * Holds a file-private lambda that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.home

private val ToolbarNoOp: () -> Unit = {}
