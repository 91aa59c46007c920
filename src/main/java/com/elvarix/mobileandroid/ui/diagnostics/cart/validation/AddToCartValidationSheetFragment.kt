package com.elvarix.mobileandroid.ui.diagnostics.cart.validation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus

/**
 * Bottom sheet that either asks the user to confirm a cart replacement or shows why the item
 * cannot be added. What it shows is kept in the arguments; the click callbacks are held as
 * constructor fields, so a sheet the system recreates shows the same content, but its buttons
 * only dismiss it.
 */
class AddToCartValidationSheetFragment(
    private val onClickButton: () -> Unit = {},
    private val onClickCancel: () -> Unit = {}
) : BottomSheetDialogFragment() {
    constructor(
        cartValidationStatus: CartValidationStatus,
        onClickButton: () -> Unit,
        onClickCancel: () -> Unit = {}
    ) : this(onClickButton, onClickCancel) {
        arguments = bundleOf(
            IS_REPLACE to (cartValidationStatus is CartValidationStatus.Replace),
            INVALID_TYPE to (cartValidationStatus as? CartValidationStatus.Invalid)?.type
        )
    }

    /**
     * Read back from the arguments. The sheet shows no cart items, so a Replace comes back
     * without them.
     */
    private val cartValidationStatus: CartValidationStatus
        get() {
            val invalidType = requireArguments().getString(INVALID_TYPE)
            return when {
                requireArguments().getBoolean(IS_REPLACE) -> CartValidationStatus.Replace(emptyList())
                invalidType != null -> CartValidationStatus.Invalid(invalidType)
                else -> CartValidationStatus.Valid
            }
        }

    private var buttonHandled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle rather than when the view
        // leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Statuses other than Replace and Invalid leave the sheet empty.
            when (val validationStatus = cartValidationStatus) {
                is CartValidationStatus.Replace -> ReplaceAddToCartSheetContent(
                    onClickButton = {
                        buttonHandled = true
                        this@AddToCartValidationSheetFragment.onClickButton.invoke()
                        dismiss()
                    },
                    onClickCancel = {
                        buttonHandled = true
                        this@AddToCartValidationSheetFragment.onClickCancel.invoke()
                        dismiss()
                    }

                )

                is CartValidationStatus.Invalid -> InvalidAddToCartSheetContent(
                    type = validationStatus.type,
                    onClickButton = {
                        this@AddToCartValidationSheetFragment.onClickButton.invoke()
                        dismiss()
                    }
                )

                else -> { }
            }
        }
    }

    // Runs on every dismissal, including back, swipe and the dismiss() after a button;
    // onClickCancel is invoked here unless a replace-sheet button already handled the dismissal.
    override fun onDismiss(dialog: DialogInterface) {
        if (!buttonHandled) onClickCancel.invoke()
        super.onDismiss(dialog)
    }

    companion object {

        private const val TAG = "replace_add_to_cart_sheet_fragment"
        private const val IS_REPLACE = "is_replace"
        private const val INVALID_TYPE = "invalid_type"

        /**
         * Builds the sheet from the given callbacks and shows it under TAG.
         */
        fun showPopup(
            cartValidationStatus: CartValidationStatus,
            fragmentManager: FragmentManager,
            onClickButton: () -> Unit,
            onClickCancel: () -> Unit = {}
        ) {
            AddToCartValidationSheetFragment(
                cartValidationStatus = cartValidationStatus,
                onClickButton = onClickButton,
                onClickCancel = onClickCancel
            ).show(
                /* manager = */ fragmentManager,
                /* tag = */ TAG
            )
        }
    }

}
