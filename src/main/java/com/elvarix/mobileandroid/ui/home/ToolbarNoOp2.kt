/*
 * Being private to this file, this name does not clash with the same name elsewhere.
 */
package com.elvarix.mobileandroid.ui.home

private val ToolbarNoOp: () -> Unit = {}
