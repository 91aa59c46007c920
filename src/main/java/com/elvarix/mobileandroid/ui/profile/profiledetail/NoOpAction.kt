/*
 * Shared empty callback for slots that need an action but should do nothing.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

internal val NoOpAction: () -> Unit = {}
