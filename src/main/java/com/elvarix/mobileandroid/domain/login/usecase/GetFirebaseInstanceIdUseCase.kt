/*
 * Returns a device id, preferring the one already saved in the login repository and otherwise
 * asking the installation for one and caching it.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.galralin.patient.mobileandroid.domain.firebase.Installation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetFirebaseInstanceIdUseCase @Inject constructor(
    private val installation: Installation,
    private val loginRepository: LoginRepository
) : CoroutineUseCase<Unit, String>(
    Dispatchers.IO
) {
    override suspend fun execute(parameters: Unit): String {
        return if (loginRepository.getDeviceId().isNotEmpty()) {
            loginRepository.getDeviceId()
        } else {
            val deviceId = installation.uniqueIdentifier()
            // An empty id from the installation is returned but not saved, so the next call asks
            // the installation again.
            if (deviceId.isNotEmpty()) {
                loginRepository.saveDeviceId(deviceId)
            }
            deviceId
        }
    }
}
