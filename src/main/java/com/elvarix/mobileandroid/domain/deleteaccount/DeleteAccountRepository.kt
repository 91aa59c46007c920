package com.elvarix.mobileandroid.domain.deleteaccount

import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountReasonsEntity
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountTncEntity

interface DeleteAccountRepository {
    suspend fun getDeleteAccountReasons(): List<DeleteAccountReasonsEntity>
    suspend fun getDeleteTncReasons(): DeleteAccountTncEntity
    suspend fun checkAccountDeleted(email: String): Boolean
    /**
     * Only the note may be null, and the outcome is reported only as a Boolean.
     */
    suspend fun deleteAccount(type: String, note: String?, email: String): Boolean
}
