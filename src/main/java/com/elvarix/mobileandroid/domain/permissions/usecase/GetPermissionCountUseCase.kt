/*
 * Reads the stored revoked-permission count through the repository and returns it, passing
 * Dispatchers.IO to the CoroutineUseCase base.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetPermissionCountUseCase @Inject constructor(
    private val repository: PermissionsRepository
) : CoroutineUseCase<Unit, Int>(Dispatchers.IO) {
    /**
     * Takes Unit because the count needs no input, and returns the stored value unchanged.
     */
    override suspend fun execute(parameters: Unit): Int {
        return repository.getPermissionsRevokedCount()
    }
}
