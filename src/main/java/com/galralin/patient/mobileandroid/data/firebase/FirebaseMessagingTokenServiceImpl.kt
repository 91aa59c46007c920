/*
 * Supplies the domain messaging token by suspending the caller until the FirebaseMessaging token
 * task completes, then handing back its result unchanged.
 */
package com.galralin.patient.mobileandroid.data.firebase

import com.google.firebase.messaging.FirebaseMessaging
import com.galralin.patient.mobileandroid.domain.firebase.FirebaseMessagingTokenService
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseMessagingTokenServiceImpl @Inject constructor(
) : FirebaseMessagingTokenService {

    override suspend fun getToken(): String {
        return suspendCoroutine { emitter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // On success the listener resumes the coroutine with the token string.
                    emitter.resume(task.result)
                } else {
                    // Failures surface as the task's exception, thrown from getToken.
                    emitter.resumeWithException(task.exception!!)
                }
            }
        }
    }
}
