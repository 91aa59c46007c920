/*
 * Exposes the revoked-permissions count to the domain layer by passing both the read and the write
 * straight to the injected data source, with no caching or checks.
 */
package com.elvarix.mobileandroid.data.repository.permissions

import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository
import javax.inject.Inject

class PermissionsRepositoryImpl
@Inject constructor(private val permissionsDataSource: PermissionsDataSource) :
    PermissionsRepository {

    override suspend fun getPermissionsRevokedCount(): Int =
        permissionsDataSource.getPermissionsRevokedCount()

    override suspend fun setPermissionsRevokedCount(count: Int) =
        permissionsDataSource.setPermissionsRevokedCount(count)
}
