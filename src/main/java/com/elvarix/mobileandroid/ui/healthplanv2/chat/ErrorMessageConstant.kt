package com.elvarix.mobileandroid.ui.healthplanv2.chat

/**
 * Error texts the chat view model puts in its own exceptions.
 */
internal object ErrorMessageConstant {
    // Shown when the chat SDK does not report OnConnected within the login wait.
    const val ERROR_CONNECTION_MESSAGE = "Unable to connect to the chat. Please try again."
}
