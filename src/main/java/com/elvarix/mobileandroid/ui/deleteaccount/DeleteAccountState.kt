/*
 * Parcelable screen states: reason list, loading, or terms text. Parcelize needs
 * DeleteAccountReasonsEntity to be a parcelable type, or DeleteReason cannot be written.
 */
package com.elvarix.mobileandroid.ui.deleteaccount

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountReasonsEntity
import kotlinx.parcelize.Parcelize

sealed interface DeleteAccountState : Parcelable {

    @Parcelize
    class DeleteReason(
        val deleteAccountReasons: List<DeleteAccountReasonsEntity>,
    ) : DeleteAccountState

    @Parcelize
    object Loading : DeleteAccountState

    @Parcelize
    class Tnc(
        val tnc: String,
    ) : DeleteAccountState
}
