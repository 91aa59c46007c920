/*
 * Declares suspend access to a stored count of revoked permissions.
 */
package com.elvarix.mobileandroid.domain.permissions

interface PermissionsRepository {
    suspend fun setPermissionsRevokedCount(count: Int)
    suspend fun getPermissionsRevokedCount(): Int
}
