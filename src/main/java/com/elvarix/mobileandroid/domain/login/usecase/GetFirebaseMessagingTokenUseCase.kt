/*
 * Fetches the messaging token on the IO dispatcher, hands it to the notification-token save use
 * case, then returns the same token to the caller.
 */
package com.elvarix.mobileandroid.domain.login.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.galralin.patient.mobileandroid.domain.firebase.FirebaseMessagingTokenService
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class GetFirebaseMessagingTokenUseCase @Inject constructor(
    private val firebaseMessagingTokenService: FirebaseMessagingTokenService,
    private val saveNotificationTokenUseCase: SaveNotificationTokenUseCase
) : CoroutineUseCase<Unit, String>(Dispatchers.IO) {
    override suspend fun execute(parameters: Unit): String {
        val token = firebaseMessagingTokenService.getToken()
        // The caller gets the fetched token unchanged, whatever the save step does with it.
        saveNotificationTokenUseCase.invoke(token)
        return token
    }
}
