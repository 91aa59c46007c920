/*
 * Sets the stored revoked-permission count back to zero through the repository, passing
 * Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ResetPermissionCountUseCase @Inject constructor(private val repository: PermissionsRepository) :
    CoroutineUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit) {
        // Writes 0 without reading first, so any earlier value is discarded.
        repository.setPermissionsRevokedCount(0)
    }
}
