/*
 * Declares suspend read and write access to a stored count of revoked permissions.
 */
package com.elvarix.mobileandroid.data.repository.permissions

interface PermissionsDataSource {
    suspend fun getPermissionsRevokedCount(): Int
    suspend fun setPermissionsRevokedCount(count: Int)
}
