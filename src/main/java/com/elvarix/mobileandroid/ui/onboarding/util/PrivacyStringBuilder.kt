/*
 * Builds the consumer-complaint text as a SpannableString in which the privacy-policy phrase is
 * colored and tappable. The public companion function reads the strings and the color from
 * resources and passes them to the private builder. It then hands the finished span to the
 * onSuccess callback on the calling thread instead of returning it.
 */
package com.elvarix.mobileandroid.ui.onboarding.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.openWebBrowser

class PrivacyStringBuilder {

    companion object {

        /**
         * onSuccess runs once, before this function returns, unless a resource lookup throws
         * first; there is no separate failure callback.
         */
        fun initCustomerComplaintWithPrivacyPolicy(context: Context, onSuccess: (SpannableString) -> Unit) {
            val resources = context.resources

            val privacySubtext = resources.getString(R.string.term_and_condition_data_privacy_sub_text_part_privacy)
            val privacyLink = resources.getString(R.string.term_and_condition_link_privacy)
            onSuccess(
                privacyPolicyWithCustomerComplaintText(
                    context = context,
                    fulltext = resources.getString(R.string.consumer_complaint, privacySubtext),
                    subtextPrivacy = privacySubtext,
                    linkPrivacy = privacyLink,
                    color = context.getColor(R.color.term_and_condition_color),
                )
            )
        }

        private fun privacyPolicyWithCustomerComplaintText(
            context: Context,
            fulltext: String,
            subtextPrivacy: String,
            linkPrivacy: String,
            color: Int,
        ): SpannableString {
            val  string = SpannableString(fulltext).apply {
                // Both spans cover the first occurrence of subtextPrivacy; if it does not occur,
                // indexOf yields -1 and setSpan rejects the range.
                setSpan(
                    ForegroundColorSpan(color),
                    fulltext.indexOf(subtextPrivacy),
                    fulltext.indexOf(subtextPrivacy) + subtextPrivacy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A ClickableSpan reacts to taps only when the TextView showing it has a
                // LinkMovementMethod.
                setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            context.openWebBrowser(linkPrivacy)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // super.updateDrawState applies the default link color and underline,
                            // so both are overridden afterwards to match the ForegroundColorSpan
                            // color.
                            ds.isUnderlineText = false
                            ds.color = color
                        }
                    },
                    fulltext.indexOf(subtextPrivacy),
                    fulltext.indexOf(subtextPrivacy) + subtextPrivacy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return string
        }
    }

}
