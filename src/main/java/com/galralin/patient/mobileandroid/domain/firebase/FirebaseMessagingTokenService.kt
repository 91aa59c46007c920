/*
 * Domain contract that suspends until a messaging token string is available.
 */
package com.galralin.patient.mobileandroid.domain.firebase

interface FirebaseMessagingTokenService {
    suspend fun getToken(): String
}
