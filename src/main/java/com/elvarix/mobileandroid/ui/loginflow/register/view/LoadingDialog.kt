/*
 * Wraps a transparent Dialog that shows the dialog_loading layout and is built once in init. show
 * and hide keep a showing flag in step with the dialog, and the cancel listener reads that flag so
 * manualCancelListener runs only when the dialog is cancelled, for example by a back press, while
 * it is shown.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.elvarix.mobileandroid.R

class LoadingDialog @JvmOverloads constructor(var context: Context, var isCancelable: Boolean = true) {

    lateinit var dialog: Dialog
    private var showing = false
    var manualCancelListener: (() -> Unit)? = null

    init {
        setupDialog()
    }

    private fun setupDialog() {
        dialog = Dialog(context)

        val alertTitle: View? = dialog.findViewById(
            dialog.context.resources.getIdentifier("android:id/titleDivider", null, null)
        )
        alertTitle?.visibility = View.GONE

        dialog.setContentView(R.layout.dialog_loading)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCancelable(isCancelable)
        val root = dialog.findViewById<View>(R.id.root)
        // Taps on the root dismiss the dialog instead of cancelling it, so they never reach
        // manualCancelListener.
        root.setOnClickListener {
            if (isCancelable) {
                dialog.dismiss()
            }
        }

        dialog.setOnCancelListener {
            if (showing) manualCancelListener?.invoke()
            showing = false
        }
    }

    /**
     * Updates both the field that the root tap handler reads and the dialog's own back-press and
     * outside-tap setting.
     */
    fun setupCancelable(cancelable: Boolean) {
        this.isCancelable = cancelable
        dialog.setCancelable(cancelable)
    }

    fun show() {
        dialog.show()
        showing = true
    }

    fun hide() {
        showing = false
        dialog.dismiss()
    }
}
