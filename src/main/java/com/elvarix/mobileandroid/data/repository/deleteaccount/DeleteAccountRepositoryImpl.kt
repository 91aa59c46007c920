/*
 * Implements the account-deletion repository on top of DeleteAccountService, turning network
 * models into domain entities or Booleans. Reasons and terms go through mapper extension
 * functions. The delete call wraps type, note and email in a request body. The check reads one
 * flag from the service's reply. The class holds no state other than the injected service, and
 * nothing here catches exceptions from the service.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount

import com.elvarix.mobileandroid.data.repository.deleteaccount.model.DeleteAccountActionRequest
import com.elvarix.mobileandroid.data.repository.deleteaccount.model.DeleteAccountReason
import com.elvarix.mobileandroid.data.repository.deleteaccount.model.toDeleteAccountReasonsEntityList
import com.elvarix.mobileandroid.data.repository.deleteaccount.model.toDeleteAccountTncEntity
import com.elvarix.mobileandroid.data.repository.deleteaccount.remote.DeleteAccountService
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountReasonsEntity
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountTncEntity
import javax.inject.Inject

class DeleteAccountRepositoryImpl @Inject constructor(
    private val deleteAccountService: DeleteAccountService
) : DeleteAccountRepository {

    override suspend fun getDeleteAccountReasons(): List<DeleteAccountReasonsEntity> {
        return deleteAccountService.getDeleteAccountReasons().toDeleteAccountReasonsEntityList()
    }

    /**
     * Fetches the deletion terms through getDeleteAccountTnc and maps them to a
     * DeleteAccountTncEntity.
     */
    override suspend fun getDeleteTncReasons(): DeleteAccountTncEntity {
        return deleteAccountService.getDeleteAccountTnc().toDeleteAccountTncEntity()
    }

    /**
     * The note may be null and is passed unchanged into DeleteAccountReason. The result is the
     * isSuccessful value of whatever the service returns.
     */
    override suspend fun deleteAccount(type: String, note: String?, email: String): Boolean {
        val deleteAccountActionRequest = DeleteAccountActionRequest(
            reason = DeleteAccountReason(type, note),
            email = email
        )
        val response = deleteAccountService.deleteAccount(deleteAccountActionRequest)
        return response.isSuccessful
    }

    /**
     * The email is the only input, and the result is the isDeleted field of the service's reply.
     */
    override suspend fun checkAccountDeleted(email: String): Boolean {
        return deleteAccountService.checkAccountDeleted(email).isDeleted
    }
}
