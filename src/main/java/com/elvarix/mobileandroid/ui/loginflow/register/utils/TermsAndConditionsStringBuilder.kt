/*
 * Builds the registration consent sentence as a SpannableString in which the terms phrase and the
 * privacy phrase are colored and tappable. Both public entry points read the same phrase and link
 * strings from resources and format the phrases into a template. They then pass everything to the
 * private builder and hand its result to onSuccess before returning. The builder finds each phrase
 * in the formatted text and adds a color span plus a ClickableSpan that opens the matching link in
 * a browser and then runs the optional click callback. The two entry points differ only in the
 * template used and in whether a click callback is passed on.
 */
package com.elvarix.mobileandroid.ui.loginflow.register.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.openWebBrowser

class TermsAndConditionsStringBuilder {
    companion object {
        fun initTermConditionViewRegistration(context: Context, onClick: () -> Unit, onSuccess: (SpannableString) -> Unit) {
            // Each phrase is both a format argument and, later, a search target, so the builder
            // can locate it only if the template places it in the text unchanged.
            val subTextTermAndCondition = context.resources.getString(R.string.term_and_condition_data_privacy_sub_text_part_terms)
            val subTextDataPrivacyAnd = context.resources.getString(R.string.term_and_condition_data_privacy_sub_text_part_and)
            val subTextDataPrivacyPolicy = context.resources.getString(R.string.term_and_condition_data_privacy_sub_text_part_privacy)
            val subLinkTermAndCondition = context.resources.getString(R.string.term_and_condition_link_terms)
            val subLinkDataPrivacyPolicy = context.resources.getString(R.string.term_and_condition_link_privacy)
            val fulltext = context.resources.getString(
                R.string.term_and_condition_data_privacy_full_text, subTextTermAndCondition,
                subTextDataPrivacyAnd,
                subTextDataPrivacyPolicy,
            )
            // The caller's callback is wrapped so that it runs after the browser is opened, for
            // either of the two links.
            val stringToReturn = termAndConditionStringRegistrationText(
                context,
                fulltext,
                subTextTermAndCondition,
                subTextDataPrivacyPolicy,
                subLinkTermAndCondition,
                subLinkDataPrivacyPolicy,
                context.getColor(R.color.term_and_condition_color),
                onClick = {
                    onClick.invoke()
                }
            )
            onSuccess(stringToReturn)
        }

        /**
         * Uses the mid-registration template and passes no callback, so the builder's default
         * empty onClick applies and a tap only opens the browser.
         */
        fun initTermConditionViewMidRegistration(context: Context, onSuccess: (SpannableString) -> Unit) {
            val subTextTermAndCondition = context.resources.getString(R.string.term_and_condition_data_privacy_sub_text_part_terms)
            val subTextDataPrivacyAnd = context.resources.getString(R.string.term_and_condition_data_privacy_sub_text_part_and)
            val subTextDataPrivacyPolicy = context.resources.getString(R.string.term_and_condition_data_privacy_sub_text_part_privacy)
            val subLinkTermAndCondition = context.resources.getString(R.string.term_and_condition_link_terms)
            val subLinkDataPrivacyPolicy = context.resources.getString(R.string.term_and_condition_link_privacy)
            val fulltext = context.resources.getString(
                R.string.term_and_condition_data_privacy_full_text_mid_registration,
                subTextTermAndCondition,
                subTextDataPrivacyAnd,
                subTextDataPrivacyPolicy,
            )
            onSuccess(
                termAndConditionStringRegistrationText(
                    context,
                    fulltext,
                    subTextTermAndCondition,
                    subTextDataPrivacyPolicy,
                    subLinkTermAndCondition,
                    subLinkDataPrivacyPolicy,
                    context.getColor(R.color.term_and_condition_color)
                )
            )
        }

        private fun termAndConditionStringRegistrationText(
            context: Context,
            fulltext: String,
            subTextTermAndCondition: String,
            subTextDataPrivacyPolicy: String,
            subLinkTermAndCondition: String,
            subLinkDataPrivacyPolicy: String,
            color: Int,
            onClick: () -> Unit = {}
        ): SpannableString {
            val stringToReturn = fulltext
            val spannableString = SpannableString(stringToReturn)
            val startIndexTermAndCondition = stringToReturn.indexOf(subTextTermAndCondition)
            val endIndexTermAndCondition = startIndexTermAndCondition + subTextTermAndCondition.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the phrase outside
            // the span.
            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndexTermAndCondition,
                endIndexTermAndCondition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val clickableTermAndConditionClicked = object : ClickableSpan() {
                override fun onClick(view: View) {
                    context.openWebBrowser(subLinkTermAndCondition)
                    onClick.invoke()
                }

                // Turns off ClickableSpan's default underline and link color, so the tappable
                // phrase keeps the same color as its ForegroundColorSpan.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = color
                }
            }
            spannableString.setSpan(
                clickableTermAndConditionClicked,
                startIndexTermAndCondition,
                endIndexTermAndCondition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val startIndexDataPrivacy = stringToReturn.indexOf(subTextDataPrivacyPolicy)
            val endIndexDataPrivacy = startIndexDataPrivacy + subTextDataPrivacyPolicy.length
            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndexDataPrivacy,
                endIndexDataPrivacy,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The privacy phrase is made clickable word by word rather than as one span. It is
            // split on single spaces, and each word gets its own ClickableSpan at that word's
            // first occurrence in the full text. For example, "Privacy Policy" yields two spans
            // that both open the privacy link. The color span above still covers the whole phrase,
            // including the space.
            val words = subTextDataPrivacyPolicy.split(" ")
            words.forEachIndexed { _, word ->
                val startIndex = stringToReturn.indexOf(word)
                val endIndex = startIndex + word.length
                val clickableSubTextDataPrivacyPolicy = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        context.openWebBrowser(subLinkDataPrivacyPolicy)
                        onClick.invoke()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = color
                    }
                }
                spannableString.setSpan(
                    clickableSubTextDataPrivacyPolicy,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The ClickableSpans react to taps only when the TextView showing this string has a
            // movement method such as LinkMovementMethod.
            return spannableString
        }
    }
}
