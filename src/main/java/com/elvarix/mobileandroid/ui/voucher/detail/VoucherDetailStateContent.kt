/*
 * Turns a voucher detail UIState into Compose UI: Loading fills the space with a spinner, Success
 * hosts the inflated view-binding layout in a padded, vertically scrolling column, and every other
 * state draws nothing. The setVoucherDetail extension is the single fill routine, called from both
 * the factory and the update of AndroidView, so first creation and later recompositions produce
 * the same view. index picks which text block is shown, and the copy icon puts the displayed code
 * on the clipboard.
 */
package com.elvarix.mobileandroid.ui.voucher.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.isVisible
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.databinding.LayoutVoucherDetailBinding
import com.elvarix.mobileandroid.design.utils.loadImage
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.parseDateToDateFormatRange

/**
 * Handles different UI states from the voucher detail state, rendering the appropriate UI.
 */
private class VoucherDetailStateContent(
    private val state: UIState<VoucherDetailUIModel>,
    private val context: Context,
) {

    /**
     * Operator invoke lets the instance be called like a composable; index is forwarded unchanged
     * to setVoucherDetail.
     */
    @Composable
    operator fun invoke(index: Int) {
        // Binding state to uiState gives the smart cast that exposes data in the Success branch.
        when (val uiState = state) {
            is UIState.Loading -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }

            is UIState.Success -> {
                val data = uiState.data
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                ) {
                    // Inflation uses the constructor's context, not the one AndroidView passes to
                    // factory.
                    AndroidView(
                        factory = {
                            LayoutVoucherDetailBinding.inflate(LayoutInflater.from(context)).apply {
                                // AndroidView runs factory only once; update below reapplies
                                // this binding when a later Success or index reaches the view.
                                setVoucherDetail(data, index)

                                // The listener is attached only once, in factory, and update does
                                // not reattach it; because it reads the code text at click time,
                                // the most recently bound promo code is the one copied.
                                layoutPromoCode.imageViewAction.setOnClickListener {
                                    val clipboard = context
                                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // The first argument is the clip label describing the content;
                                    // the second is the text that is copied.
                                    val clip = ClipData.newPlainText(
                                        "voucher_code",
                                        layoutPromoCode.textViewCode.text.toString()
                                    )
                                    clipboard.setPrimaryClip(clip)
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.label_code_copied),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }.root
                        },
                        update = { view ->
                            LayoutVoucherDetailBinding.bind(view).setVoucherDetail(data, index)
                        },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            else -> {} // Nothing to show
        }
    }
}

/**
 * Fills the legacy voucher detail layout. Page 0 shows the description, any other page the terms
 * and conditions, as in [DescriptionTextViewFactory].
 */
private fun LayoutVoucherDetailBinding.setVoucherDetail(data: VoucherDetailUIModel, index: Int) {
    val context = root.context
    imageViewVoucher.loadImage(context, data.imageUrl)
    textViewName.text = data.name
    // The range built from startDate and endDate fills the single format argument of the
    // special_offer_valid_from string.
    textViewPeriod.text = context.getString(
        R.string.special_offer_valid_from,
        data.startDate.parseDateToDateFormatRange(data.endDate)
    )
    layoutPromoCode.textViewCode.text = data.promoCode
    // Legacy mode parses the HTML into styled text, with block elements separated by blank lines;
    // both texts are parsed on every bind, even the one that stays hidden.
    textViewDescription.text = Html.fromHtml(data.description, Html.FROM_HTML_MODE_LEGACY)
    textViewTermsAndConditions.text = Html.fromHtml(data.termsAndConditions, Html.FROM_HTML_MODE_LEGACY)
    // The two conditions are complementary, so for any index exactly one text view is visible and
    // the other is set to GONE.
    textViewDescription.isVisible = index == 0
    textViewTermsAndConditions.isVisible = index != 0
}
