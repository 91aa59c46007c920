/*
 * A shared no-op callback for slots that need an action.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

private val emptyAction: () -> Unit = {}
