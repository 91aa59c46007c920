/*
 * Builds and shows a retry alert that can only be closed with one of its two buttons.
 */
package com.elvarix.mobileandroid.ui.loginflow.profile.component

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.elvarix.mobileandroid.R

fun dialogAlertRetry(

    context: Context,

    message: String? = null,

    onTryAgain: () -> Unit,

) {
    val builder = AlertDialog.Builder(context)
    builder.setMessage(message)

    // Back presses and outside taps cannot close the alert, so the user must pick a button.
    builder.setCancelable(false)
    builder.setPositiveButton(
        context.getString(R.string.no)
    ) { dialog, _ ->
        dialog.cancel()
    }
    // The negative slot holds the retry action, which closes the dialog before it calls
    // onTryAgain.
    builder.setNegativeButton(
        context.getString(R.string.try_again)
    ) { dialog, _ ->
        dialog.cancel()
        onTryAgain.invoke()
    }

    val alert = builder.create()
    alert.show()
}
