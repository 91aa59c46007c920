/*
 * Holds a replaceable Auth0 CredentialsManager and exposes its stored credentials through a
 * suspending call.
 */
package com.elvarix.mobileandroid.data.repository.login

import com.auth0.android.authentication.storage.CredentialsManager
import com.auth0.android.result.Credentials

class LoginSession(
    var credentialManager: CredentialsManager
) {

    suspend fun getCredentials(): Credentials = credentialManager.awaitCredentials()

}
