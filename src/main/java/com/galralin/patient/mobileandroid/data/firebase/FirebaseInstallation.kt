/*
 * Supplies the domain Installation identifier by turning the Firebase Installations task into a
 * coroutine: uniqueIdentifier suspends in waitForInstallationId until the completion listener
 * fires, then trims the id.
 */
package com.galralin.patient.mobileandroid.data.firebase

import com.google.firebase.installations.FirebaseInstallations
import com.galralin.patient.mobileandroid.domain.firebase.Installation
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseInstallation @Inject constructor() : Installation {
    override suspend fun uniqueIdentifier(): String {
        // Installation id without its first character; a missing id counts as empty
        return (waitForInstallationId() ?: "").let { it.substring(1, it.length) }
    }

    private suspend fun waitForInstallationId(): String? {
        // suspendCoroutine resumes once, from the listener, so the caller stays suspended until
        // Firebase finishes.
        return suspendCoroutine { emitter ->
            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    emitter.resume(task.result)
                } else {
                    // A failed task rethrows its exception to whoever awaits uniqueIdentifier.
                    emitter.resumeWithException(task.exception!!)
                }
            }
        }
    }
}
