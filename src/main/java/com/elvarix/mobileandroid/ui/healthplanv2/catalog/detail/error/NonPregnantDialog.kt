/*
 * Shows the non-pregnant warning as a frameless bottom sheet with Compose content, and reports
 * user actions through an optional NonPregnantCallback. The callback is passed to newInstance or
 * the setter and kept only in a field, not in arguments or saved state, so it is null after the
 * fragment is recreated.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import com.elvarix.mobileandroid.R

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class NonPregnantDialog : Hilt_NonPregnantDialog() {

    companion object {
        fun newInstance(
            nonPregnantCallback: NonPregnantCallback? = null,
        ): NonPregnantDialog {
            val dialog = NonPregnantDialog()
            return dialog.apply {
                this.nonPregnantCallback = nonPregnantCallback
            }
        }
    }

    private var nonPregnantCallback: NonPregnantCallback? = null

    fun setNonPregnantCallback(nonPregnantCallback: NonPregnantCallback?) {
        this.nonPregnantCallback = nonPregnantCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = ComposeView(requireContext())
        rootView.apply {
            setBackgroundResource(R.drawable.bg_bottom_dialog_sheet)
            setContent {
                // Each button dismisses the sheet before calling its callback. Because dismissal
                // also reaches onDismiss below, the host receives onDismiss as well as onConfirm
                // or onClosed.
                NonPregnantSheetContent(
                    { dismiss().also { nonPregnantCallback?.onConfirm() } },
                    { dismiss().also { nonPregnantCallback?.onClosed() } }
                )
            }
        }
        return rootView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog so that the transparent sheet theme
        // applies to it.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the button paths above, not only on swipe or back.
        nonPregnantCallback?.onDismiss()
        super.onDismiss(dialog)
    }
}
