package com.elvarix.mobileandroid.domain.permission

/**
 * Tracks, per permission name, whether it was requested or denied before.
 */
interface PermissionRepository {
    /**
     * Add permission to set that requested
     */
    fun addPermissionRequest(permission: String)

    /**
     * Get the permission is requested / denied in the past
     */
    fun getPermissionRequested(permission: String): Boolean
}
