/*
 * Empty callback to pass where a no-argument action is required but nothing should happen.
 */
package com.elvarix.mobileandroid.ui.diagnostics.orders

val OrderDetailsScreenNoOp: () -> Unit = {}
