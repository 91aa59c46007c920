/*
 * Shows a bottom sheet whose Compose content is RetakeAssessmentView, given the assessment code
 * that newInstance stores in the fragment arguments. Confirming passes that code to the registered
 * RetakeAssessmentListener and then dismisses; closing dismisses with no callback. The listener
 * lives only in a field, so set it after creating the dialog.
 */
package com.elvarix.mobileandroid.ui.healthscore.retake

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvarix.mobileandroid.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RetakeAssessmentDialog : Hilt_RetakeAssessmentDialog() {

    /**
     * Not saved in arguments or state, so a recreated fragment has no listener until it is set
     * again.
     */
    private var _retakeAssessmentListener: RetakeAssessmentListener? = null

    companion object {
        private const val CODE = "CODE"

        private fun getBundle(code: String): Bundle {
            return bundleOf(CODE to code)
        }

        /**
         * Unlike fields, arguments are restored when the system recreates the fragment.
         */
        fun newInstance(assessmentCode: String): RetakeAssessmentDialog {
            val dialog = RetakeAssessmentDialog()
            dialog.arguments = getBundle(assessmentCode)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setBackgroundResource(R.drawable.bg_bottom_dialog_sheet)

            setContent {
                val code = arguments?.getString(CODE) ?: ""
                RetakeAssessmentView(
                    assessmentCode = code,
                    onClose = { dismiss() },
                    onRetake = {
                        _retakeAssessmentListener?.onRetake(it)
                        dismiss()
                    },
                )
            }
        }
    }

    fun setRetakeAssessmentListener(retakeAssessmentListener: RetakeAssessmentListener) {
        this._retakeAssessmentListener = retakeAssessmentListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super builds the dialog, because the dialog is created with the theme
        // set here.
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }
}
