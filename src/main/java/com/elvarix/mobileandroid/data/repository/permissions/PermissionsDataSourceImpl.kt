/*
 * Stores the revoked-permissions count as an int in shared preferences under one fixed key.
 */
package com.elvarix.mobileandroid.data.repository.permissions

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import javax.inject.Inject

class PermissionsDataSourceImpl
@Inject constructor(
    private val commonSharedPreferences: CommonSharedPreferences
) : PermissionsDataSource {

    companion object {
        private const val PERMISSION_REVOKED_COUNT = "PERMISSION_REVOKED_COUNT"
    }

    // Reads 0 when the count has never been written.
    override suspend fun getPermissionsRevokedCount(): Int =
        commonSharedPreferences.getInt(PERMISSION_REVOKED_COUNT, 0)

    // Overwrites the stored value, so the caller must work out any increment.
    override suspend fun setPermissionsRevokedCount(count: Int) =
        commonSharedPreferences.setInt(PERMISSION_REVOKED_COUNT, count)
}
