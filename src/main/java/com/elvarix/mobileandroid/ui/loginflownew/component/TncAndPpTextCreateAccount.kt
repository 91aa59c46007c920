/*
 * Builds the account-creation agreement sentence with tappable terms-and-conditions and
 * privacy-policy labels, and opens the matching link in a browser. Each clickable span carries its
 * own label text as the annotation value. The click handler finds the annotation under the tapped
 * offset and maps that value back to one of two link resources. The language from LocaleHelper
 * decides where the brand name goes.
 */
package com.elvarix.mobileandroid.ui.loginflownew.component

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.utils.openWebBrowser

@Composable
fun TncAndPpTextCreateAccount(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Compared below against the res of Language.ENGLISH and Language.INDONESIAN; for any other
    // value the brand name is left out of the sentence entirely.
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

    // The visible labels double as annotation values, so onClick tells the two spans apart by
    // comparing against these same strings.
    val tncTag = stringResource(R.string.create_account_tnc)
    val ppTag = stringResource(R.string.create_account_pp)

    val completeText = buildAnnotatedString {
        withStyle(paragraphStyle) {
            append(stringResource(R.string.create_account_agree_tnc_pp_new))
            append(" ")
        }

        // English puts the brand name before the links, Indonesian after them
        if (localeSelection == Language.ENGLISH.res) {
            withStyle(paragraphStyle) {
                append(stringResource(R.string.create_account_elvarix_digital))
                append(" ")
            }
        }

        // The annotation spans exactly the label: with a 10-character intro, its space and no
        // brand name, it runs from offset 11 to 11 plus the label length.
        pushStringAnnotation("tagClicked", tncTag)
        withStyle(clickableStyle) {
            append(tncTag)
        }
        // Closing the annotation here keeps the connector and privacy label outside it; left open,
        // a tap on the privacy label would also fall inside the terms annotation.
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

        if (localeSelection == Language.INDONESIAN.res) {
            withStyle(paragraphStyle) {
                append(" ")
                append(stringResource(R.string.create_account_elvarix_digital))
            }
        }
    }

    val tncLink = stringResource(R.string.term_and_condition_link_terms)
    val ppLink = stringResource(R.string.term_and_condition_link_privacy)

    ClickableText(
        text = completeText,
        modifier = modifier,
        onClick = { position ->
            completeText.getStringAnnotations(
                tag = "tagClicked",
                start = position,
                end = position,
            ).firstOrNull()?.let { stringAnnotation ->
                context.openWebBrowser(
                    when (stringAnnotation.item) {
                        // If both labels resolve to the same string, this branch always wins and
                        // the privacy link is never opened.
                        tncTag -> tncLink
                        ppTag -> ppLink
                        else -> ""
                    },
                )
            }
        }
    )

}
