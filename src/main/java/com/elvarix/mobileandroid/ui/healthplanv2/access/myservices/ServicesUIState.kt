/*
 * Lists the screen states a services request can be in, with an error message.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

sealed class ServicesUIState {
    object Idle : ServicesUIState()
    object Empty : ServicesUIState()
    object Loading : ServicesUIState()
    object Success : ServicesUIState()
    data class Error(val errorMsg: String) : ServicesUIState()
}
