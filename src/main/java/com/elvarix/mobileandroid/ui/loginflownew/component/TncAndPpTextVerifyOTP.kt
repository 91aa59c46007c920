/*
 * Renders the OTP-verification agreement sentence with the terms-and-conditions and privacy-policy
 * labels as tappable spans that open their links in a browser. It builds the same annotated
 * sentence as the account-creation version but uses a different opening phrase. The text is
 * centred and has fixed padding, and callers cannot pass a modifier. Tap handling resolves the
 * annotation under the touched offset to its label, then to a link resource.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.utils.openWebBrowser

@Composable
fun TncAndPpTextVerifyOTP(

) {
    val context = LocalContext.current
    // Only the English and Indonesian values change the sentence; any other language gets no brand
    // name at all.
    val localeSelection = LocaleHelper.getLanguage(context).res

    val paragraphStyle = SpanStyle(
        color = colorResource(id = com.galralin.patient.R.color.primary_black),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily,
    )
    val clickableStyle = SpanStyle(
        color = colorResource(id = com.galralin.patient.R.color.accent_color),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = poppinsFamily,
    )

    // These strings are both the displayed labels and the annotation values that onClick matches
    // against, so they must differ for each link to be reachable.
    val tncTag = stringResource(R.string.create_account_tnc)
    val ppTag = stringResource(R.string.create_account_pp)

    val completeText = buildAnnotatedString {
        withStyle(paragraphStyle) {
            append(stringResource(R.string.verify_otp_by_continuing_to_agree))
            append(" ")
        }

        // English puts the brand name before the links, Indonesian after them
        if (localeSelection == Language.ENGLISH.res) {
            withStyle(paragraphStyle) {
                append(stringResource(R.string.create_account_elvarix_digital))
                append(" ")
            }
        }

        // Both spans use the single tag "tagClicked", so the lookup in onClick relies on the
        // annotation value, not the tag, to know which link was tapped.
        pushStringAnnotation("tagClicked", tncTag)
        withStyle(clickableStyle) {
            append(tncTag)
        }
        // Popping before the connector keeps " and " outside the terms annotation, so tapping it
        // finds no annotation and nothing opens.
        pop()

        withStyle(paragraphStyle) {
            append(" ")
            append(stringResource(R.string.create_account_and))
            append(" ")
        }

        pushStringAnnotation("tagClicked", ppTag)
        withStyle(clickableStyle) {
            append(ppTag)
        }
        pop()

        // In Indonesian the brand follows the privacy label with a leading space, so the sentence
        // ends on the brand with no trailing space.
        if (localeSelection == Language.INDONESIAN.res) {
            withStyle(paragraphStyle) {
                append(" ")
                append(stringResource(R.string.create_account_elvarix_digital))
            }
        }
    }

    val tncLink = stringResource(R.string.term_and_condition_link_terms)
    val ppLink = stringResource(R.string.term_and_condition_link_privacy)

    // The padding is fixed at 16dp on each side and 24dp at the bottom, with none at the top, so
    // placement can only be changed here.
    ClickableText(
        modifier = Modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 0.dp,
                bottom = 24.dp,
            ),
        text = completeText,
        style = TextStyle.Default.copy(textAlign = TextAlign.Center),
        onClick = { position ->
            completeText.getStringAnnotations(
                tag = "tagClicked",
                start = position,
                end = position,
            ).firstOrNull()?.let { stringAnnotation ->
                context.openWebBrowser(
                    when (stringAnnotation.item) {
                        // Matched by string equality on the annotation value; a tap outside both
                        // labels yields no annotation, and firstOrNull skips the browser call
                        // entirely.
                        tncTag -> tncLink
                        ppTag -> ppLink
                        else -> ""
                    },
                )
            }
        },
    )

}
