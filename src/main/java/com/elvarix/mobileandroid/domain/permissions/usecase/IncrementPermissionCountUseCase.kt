/*
 * Raises the stored revoked-permission count by one by reading it and then writing it back through
 * the repository.
 */
package com.elvarix.mobileandroid.domain.permissions.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class IncrementPermissionCountUseCase @Inject constructor(
    private val repository: PermissionsRepository
) : CoroutineUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit) {
        val count = repository.getPermissionsRevokedCount()
        // For example, a stored count of 2 is written back as 3.
        repository.setPermissionsRevokedCount(count + 1)
    }
}
