/*
 * Lists every action the sync-account screen sends to its ViewModel. Text and flag events carry
 * their new value; the objects are plain signals.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

sealed class ExistAccountSyncEvent {
    object OnSyncAccount: ExistAccountSyncEvent()
    data class OnSetCid(val value: String) : ExistAccountSyncEvent()
    data class OnSetDob(val value: String) : ExistAccountSyncEvent()
    data class OnSetDatePicker(val value: Boolean) : ExistAccountSyncEvent()
    object OnLoginClicked : ExistAccountSyncEvent()
    object OnClearFlag :ExistAccountSyncEvent()
    object OnClearFloatingBannerMessage: ExistAccountSyncEvent()
}
