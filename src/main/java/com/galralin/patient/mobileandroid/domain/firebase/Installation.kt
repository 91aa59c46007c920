/*
 * Domain contract that suspends until this installation's identifier string is available.
 */
package com.galralin.patient.mobileandroid.domain.firebase

interface Installation {
    suspend fun uniqueIdentifier(): String
}
