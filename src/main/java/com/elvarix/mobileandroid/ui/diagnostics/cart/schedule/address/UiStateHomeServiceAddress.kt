/*
 * States of a home service address request. Initialize comes before any request, and Success
 * carries no data.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address

sealed class UiStateHomeServiceAddress {
    object Initialize : UiStateHomeServiceAddress()
    object Loading : UiStateHomeServiceAddress()
    class Success : UiStateHomeServiceAddress()
    class Error(val exception: Throwable) : UiStateHomeServiceAddress()
}
