/*
 * Records which permissions have been requested by keeping their names in one pipe-joined string
 * in shared preferences.
 */
package com.elvarix.mobileandroid.data.repository.permission

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.permission.PermissionRepository

class PermissionRepositoryImpl(
    private val commonSharedPreferences: CommonSharedPreferences
) : PermissionRepository {

    companion object {
        private const val PREFERENCE_PERMISSIONS_REQUESTED =
            "preference_permissions_requested"
    }

    /**
     * Returns early when the name is already present, so each permission is stored only once.
     */
    override fun addPermissionRequest(permission: String) {
        if (getPermissionRequested(permission)) {
            return
        }

        val permissionRequestedListString: String =
            commonSharedPreferences.getString(PREFERENCE_PERMISSIONS_REQUESTED) ?: ""

        // Each append adds a leading separator: starting empty, CAMERA gives "|CAMERA", then
        // LOCATION gives "|CAMERA|LOCATION".
        commonSharedPreferences.setString(
            PREFERENCE_PERMISSIONS_REQUESTED,
            permissionRequestedListString + "|" + permission
        )
    }

    /**
     * Matches the name only as a whole entry of the joined string.
     */
    override fun getPermissionRequested(permission: String): Boolean {
        val permissions = commonSharedPreferences.getString(
            PREFERENCE_PERMISSIONS_REQUESTED
        ) ?: ""

        // With no stored value the split list holds one empty entry, so any non-empty name reads
        // as false.
        return permissions.split("|").contains(permission)
    }
}
