/*
 * Shows the body of a promo banner detail for a UI state: a loading indicator while loading, and
 * on success either the promo description or its terms as styled text. Before parsing, the chosen
 * HTML goes through three string passes: unordered list items get a bullet, ordered list items get
 * their number, and <ins> becomes <u>. The result is parsed with HtmlCompat, converted to an
 * AnnotatedString and shown in a vertically scrolling column.
 */
package com.elvarix.mobileandroid.ui.promobanner.detail

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.design.text.toAnnotatedString
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import java.util.regex.Pattern

@Composable
fun PromoBannerDetailBody(
    page: Int,
    context: Context,
    promoBannerDetailState: State<PromoBannerDetailUiState>
) {
    // Reading value here makes this recompose on each state change. Any state other than Loading
    // or Success draws nothing.
    when (promoBannerDetailState.value) {
        is PromoBannerDetailUiState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
        is PromoBannerDetailUiState.Success -> {
            // The explicit cast is needed because value is a getter on State, so the is-check
            // above cannot smart-cast it.
            val promoBannerDetailResult =
                (promoBannerDetailState.value as PromoBannerDetailUiState.Success).promoBannerDetailResult
            // Both language variants are passed to LocaleHelper with the context, and the text it
            // returns is used. The terms below are handled the same way.
            val promoDescription = LocaleHelper.handleMultipleLanguage(
                context, promoBannerDetailResult.promoDescriptionEN, promoBannerDetailResult.promoDescriptionID)
            val promoTerm = LocaleHelper.handleMultipleLanguage(
                context, promoBannerDetailResult.promoTermEN, promoBannerDetailResult.promoTermID)
            val verticalScrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(verticalScrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first page shows the description, every other page the terms
                var html = if (page != 0) promoTerm else promoDescription
                // trimIndent drops blank first and last lines and removes the indent that every
                // line shares.
                html = html.trimIndent()
                // Writes a bullet into each item of an unordered list
                val ulMatcher = Pattern.compile("<ul>(.*?)</ul>", Pattern.DOTALL).matcher(html)
                // The matcher keeps scanning html as it was when the matcher was created, so
                // reassigning html does not move it. The literal replaceFirst then rewrites the
                // first still-unchanged copy of each found block.
                while (ulMatcher.find()) {
                    val ulContent = ulMatcher.group(1)?.toString() ?: ""
                    var newUlContent = ulContent
                    // This pattern has no DOTALL, so an item whose text contains a line break does
                    // not match and gets no bullet.
                    val liRegex = "<li>(.*?)</li>"
                    val liMatches = liRegex.toRegex().findAll(ulContent)
                    for (liMatch in liMatches) {
                        // The literal replaceFirst swaps one exact item, for example "<li>A</li>"
                        // becomes "<li>&emsp;•&emsp;A</li>".
                        newUlContent = newUlContent.replaceFirst(liMatch.value, "<li>&emsp;\u2022&emsp;${liMatch.groupValues[1]}</li>")
                    }
                    html = html.replaceFirst(ulMatcher.group(), "<ul>$newUlContent</ul>")
                }

                // Writes the position number into each item of an ordered list
                val olMatcher = Pattern.compile("<ol>(.*?)</ol>", Pattern.DOTALL).matcher(html)
                // Numbering restarts at 1 for each list. For example,
                // "<ol><li>A</li><li>B</li></ol>" gives items "&emsp;1.&emsp;A" and
                // "&emsp;2.&emsp;B".
                while (olMatcher.find()) {
                    val olContent = olMatcher.group(1) ?: ""
                    var newOlContent = olContent
                    val liRegex = "<li>(.*?)</li>"
                    val liMatches = liRegex.toRegex().findAll(olContent)
                    // Items are replaced in order. With "<li>A</li><li>A</li>", the first
                    // replaceFirst rewrites item one, and the second then finds the untouched item
                    // two, giving 1 and 2 in order.
                    liMatches.forEachIndexed { index, liMatch ->
                        newOlContent = newOlContent.replaceFirst(liMatch.value, "<li>&emsp;${index + 1}.&emsp;${liMatch.groupValues[1]}</li>")
                    }
                    // The ol matcher is created after the ul pass, so it scans html that already
                    // has the bullets.
                    html = html.replaceFirst(olMatcher.group(), "<ol>$newOlContent</ol>")
                }

                // Underlines <ins> text with <u>
                for (insMatch in "<ins>(.*?)</ins>".toRegex().findAll(html)) {
                    // findAll was taken on html before this loop, so matches come from that string
                    // while each replaceFirst edits the newest one.
                    html = html.replaceFirst(insMatch.value, "<u>${insMatch.groupValues[1]}</u>")
                }
                // FROM_HTML_MODE_COMPACT separates block elements with single newlines.
                val description = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))

                Text(
                    description.toAnnotatedString(),
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(R.color.color_text_primary_dark),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    lineHeight = 20.sp
                )
            }
        }
        else -> {}
    }
}
