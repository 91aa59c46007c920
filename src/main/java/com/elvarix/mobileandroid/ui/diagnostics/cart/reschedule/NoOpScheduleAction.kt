/*
 * Shared empty callback that takes no arguments and does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

internal val NoOpScheduleAction: () -> Unit = {}
