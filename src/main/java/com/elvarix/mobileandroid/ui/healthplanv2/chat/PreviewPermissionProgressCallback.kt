/*
 * Accepts a PermissionProgress value and ignores it, leaving all state untouched.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

private object PreviewPermissionProgressCallback : (ConsultationChatViewModel.PermissionProgress) -> Unit {
    override fun invoke(progress: ConsultationChatViewModel.PermissionProgress) {}
}
