/*
 * Shows an error as a bottom sheet whose content travels in the fragment arguments: getBundle
 * writes the keys, and onCreateView reads them back into the Compose view ElvarixErrorDialogView.
 * onCreateDialog applies a frameless transparent style before the base dialog is built, and
 * onViewCreated then applies the cancelable flag to that dialog. The primary and secondary buttons
 * dismiss the sheet and then run their constructor callbacks, while close only dismisses.
 */
package com.elvarix.mobileandroid.ui.general.error

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.elvarix.mobileandroid.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Content comes only from the constructor bundle, which is meant to be built with getBundle and is
 * kept as the arguments. The click callbacks are held as constructor fields, so a dialog the system
 * recreates shows the same content, but its buttons only dismiss it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ElvarixErrorDialog(
    private val onClickButton: () -> Unit = {},
    private val onClickSecondaryButton: () -> Unit = {}
) : Hilt_ElvarixErrorDialog() {
    // Sets arguments after the primary constructor has run. An instance made with the primary
    // constructor alone must have its arguments set before its view is created, because the bundle
    // getter calls requireArguments.
    constructor(
        bundle: Bundle,
        onClickButton: () -> Unit,
        onClickSecondaryButton: () -> Unit = {}
    ) : this(onClickButton, onClickSecondaryButton) {
        arguments = bundle
    }

    // Calls requireArguments on every read, so each lookup below sees the current arguments, with
    // no cached copy.
    private val bundle: Bundle get() = requireArguments()

    // These keys are the contract between getBundle and the readers in onCreateView and
    // onViewCreated, so renaming one on a single side makes that side fall back to its default.
    companion object {
        const val ERROR_DIALOG_CANCELABLE = "error_dialog_cancelable"
        const val ERROR_DIALOG_IS_CLOSE_ICON_VISIBLE = "error_dialog_is_close_icon_visible"
        const val ERROR_DIALOG_IMAGE_RES = "error_dialog_image_res"
        const val ERROR_DIALOG_TITLE = "error_dialog_title"
        const val ERROR_DIALOG_DESCRIPTION = "error_dialog_description"
        const val ERROR_DIALOG_BUTTON_TEXT = "error_dialog_button_text"
        const val ERROR_DIALOG_SECONDARY_BUTTON_TEXT = "error_dialog_secondary_button_text"
        const val ERROR_DIALOG_CANCEL_BUTTON_TEXT = "error_dialog_cancel_text"

        // Only alertDescription is required. A null alertImageRes is stored as a null value, and
        // getInt(ERROR_DIALOG_IMAGE_RES, -1) then returns -1, so with no image the view gets -1.
        fun getBundle(
            alertIsCloseIconVisible: Boolean = true,
            alertImageRes: Int? = null,
            alertDialogCancelable: Boolean = true,
            alertTitle: String = "",
            alertDescription: String,
            alertButtonText: String = "",
            alertSecondaryButtonText: String = "",
            alertCancelButtonText: String = ""
        ): Bundle {
            return bundleOf(
                ERROR_DIALOG_CANCELABLE to alertDialogCancelable,
                ERROR_DIALOG_IS_CLOSE_ICON_VISIBLE to alertIsCloseIconVisible,
                ERROR_DIALOG_IMAGE_RES to alertImageRes,
                ERROR_DIALOG_TITLE to alertTitle,
                ERROR_DIALOG_DESCRIPTION to alertDescription,
                ERROR_DIALOG_BUTTON_TEXT to alertButtonText,
                ERROR_DIALOG_SECONDARY_BUTTON_TEXT to alertSecondaryButtonText,
                ERROR_DIALOG_CANCEL_BUTTON_TEXT to alertCancelButtonText
            )
        }

        // An empty default Bundle yields a cancelable sheet with the close icon shown, image -1
        // and every text "". The secondary callback stays a no-op.
        fun newInstance(
            bundle: Bundle = Bundle(),
            onClickButton: () -> Unit
        ) = ElvarixErrorDialog(bundle, onClickButton)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            it.setBackgroundResource(R.drawable.bg_bottom_dialog_sheet)
            it.setContent {
                // Each default here matches the default in getBundle, so a bundle that lacks a key
                // behaves like one built with that parameter left out.
                val isCloseIconVisible = bundle.getBoolean(ERROR_DIALOG_IS_CLOSE_ICON_VISIBLE, true)
                val imageRes = bundle.getInt(ERROR_DIALOG_IMAGE_RES, -1)
                val title = bundle.getString(ERROR_DIALOG_TITLE, "")
                val description = bundle.getString(ERROR_DIALOG_DESCRIPTION, "")
                val buttonText = bundle.getString(ERROR_DIALOG_BUTTON_TEXT, "")
                val secondaryButtonText =
                    bundle.getString(ERROR_DIALOG_SECONDARY_BUTTON_TEXT, "")
                val cancelText = bundle.getString(ERROR_DIALOG_CANCEL_BUTTON_TEXT, "")

                ElvarixErrorDialogView(
                    title = title,
                    description = description,
                    buttonText = buttonText,
                    cancelButtonText = cancelText,
                    secondaryButtonText = secondaryButtonText,
                    isCloseIconVisible = isCloseIconVisible,
                    dialogImage = imageRes,
                    onClose = { dismiss() },
                    onClickButton = {
                        dismiss()
                        onClickButton()
                    },
                    onClickSecondaryButton = {
                        dismiss()
                        onClickSecondaryButton()
                    }
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, which builds the dialog with the theme that
        // setStyle has just set.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key means cancelable. The one flag controls both back-press cancelling and
        // tapping outside.
        val isCancelable = bundle.getBoolean(ERROR_DIALOG_CANCELABLE, true)
        // dialog is null when the fragment is not shown as a dialog, and the safe calls then skip
        // both setters.
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)
    }
}
