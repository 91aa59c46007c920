/*
 * Builds Compose content for terms and conditions: agreement layouts that list bullet items, show
 * a checkbox slot and gate a continue button on it, and a reading layout that shows full terms
 * from a bundled HTML asset in a WebView or from an HTML string in a TextView. Both public
 * agreement variants delegate to the private BaseTnCAgreementSheetContent and pass it a checkbox
 * lambda. That lambda keeps its own checked state and returns it on each composition, and the base
 * uses the returned value to enable the button. verticalScrollbar paints a thumb over content that
 * has already been made scrollable with the same ScrollState.
 */
package com.elvarix.mobileandroid.ui.general.tnc

import android.os.Build
import android.text.Html
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.text.ElvarixSpannableText
import com.elvarix.mobileandroid.ui.articles.component.WebView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixCheckBox
import com.elvarix.mobileandroid.utils.toPx
import com.galralin.patient.R

/**
 * Adds a read-more link above a checkbox whose label carries a hyperlink. defaultChecked seeds
 * both the base state and the lambda's remembered state, so when it is true the continue button
 * starts enabled.
 */
@Composable
fun BaseTnCAgreementSheetContentWithReadMoreAndHyperlink(
    title: String,
    tncList: Array<String>,
    defaultChecked: Boolean = false,
    isUsingSpannableText: Boolean = true,
    onCheckedChanged: (Boolean) -> Unit = { },
    onClickContinue: () -> Unit,
    onClickReadMore: () -> Unit,
    onClickHyperlink: () -> Unit
) = BaseTnCAgreementSheetContent(
    title = title,
    tncList = tncList,
    isCheckBoxTicked = defaultChecked,
    checkboxContent = { isChecked ->
        var checked by remember { mutableStateOf(isChecked) }
        ElvarixCardBodyTextWithLink(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(com.elvarix.mobileandroid.R.string.read_more),
            fontSize = 14.sp,
            onClick = { onClickReadMore() }
        )
        ElvarixCheckBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            checked = checked,
            titleContent = readMoreHyperlinkLabel(onClickHyperlink),
            onChecked = {
                checked = it
                onCheckedChanged(it)
            }
        )
        checked
    },
    onClickContinue = onClickContinue,
    isUsingSpannableText = isUsingSpannableText
)

/**
 * Has the same hyperlink checkbox but no read-more link and no defaultChecked parameter, so the
 * base state starts false and the continue button starts disabled.
 */
@Composable
fun BaseTnCAgreementSheetContentWithHyperlinkCheckbox(
    title: String,
    tncList: Array<String>,
    isUsingSpannableText: Boolean = true,
    onCheckedChanged: (Boolean) -> Unit = { },
    onClickContinue: () -> Unit,
    onClickHyperlink: () -> Unit
) = BaseTnCAgreementSheetContent(
    title = title,
    tncList = tncList,
    checkboxContent = { isChecked ->
        var checked by remember { mutableStateOf(isChecked) }
        ElvarixCheckBox(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            checked = checked,
            titleContent = hyperlinkCheckboxLabel(onClickHyperlink),
            onChecked = {
                checked = it
                onCheckedChanged(it)
            }
        )
        checked
    },
    onClickContinue = onClickContinue,
    isUsingSpannableText = isUsingSpannableText
)

/**
 * checkboxContent is called during composition with the current checked value and must return the
 * checked value that should enable the continue button.
 */
@Composable
private fun BaseTnCAgreementSheetContent(
    title: String,
    tncList: Array<String>,
    isCheckBoxTicked: Boolean = false,
    checkboxContent: @Composable (isChecked: Boolean) -> Boolean,
    isUsingSpannableText: Boolean = true,
    onClickContinue: () -> Unit
) {
    // remember reads isCheckBoxTicked only on first composition, so later changes to that argument
    // do not reset the state.
    var checked by remember { mutableStateOf(isCheckBoxTicked) }

    Column(modifier = Modifier
        .background(Color.White)
        .padding(horizontal = 16.dp)) {
        ElvarixBodyTitleText(
            text = title,
            fontSize = 16.sp,
            maxLines = 1,
            textOverflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .padding(bottom = 16.dp)
        )
        // Each string becomes one row with a bullet prefix; an empty array leaves only the title,
        // the checkbox content and the button.
        tncList.forEach { itemList ->
            Row(verticalAlignment = Alignment.Top) {
                ElvarixBodyContentText(
                    text = " •  ",
                    modifier = Modifier.padding(start = 8.dp),
                    fontSize = 14.sp,
                    textColor = R.color.text_color_black,
                )
                // Items are either rendered by ElvarixSpannableText or parsed as legacy HTML into a
                // plain TextView.
                if (isUsingSpannableText) {
                    ElvarixSpannableText(text = itemList)
                } else {
                    AndroidView(
                        factory = { context ->
                            TextView(context).apply {
                                // The text is set inside factory, which runs when the TextView is
                                // created, so itemList is read at that point and not on later
                                // recompositions.
                                text = Html.fromHtml(itemList, Html.FROM_HTML_MODE_LEGACY)
                                setTextColor(
                                    ContextCompat.getColor(context, R.color.primary_black)
                                )
                            }
                        },
                        modifier = Modifier.wrapContentSize()
                    )
                }
            }
        }
        // The lambda's own remember uses the passed value only as its initial value and afterwards
        // returns its internal state, so a toggle flows back here through the return value rather
        // than through the argument.
        checked = checkboxContent(checked)
        // The button is enabled only while the last value returned by checkboxContent is true.
        ElvarixRoundedButtonWithColor(
            content = { continueButtonLabel() },
            enabled = checked,
            onClick = onClickContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        )
    }
}

/**
 * The header row holds a back arrow and a one-line title. The body uses the bundled asset when
 * isLoadFromHtmlLocal is true, in which case content is ignored, and otherwise renders content as
 * HTML.
 */
@Composable
fun BaseTnCSheetContent(
    title: String,
    content: String,
    onClickBack: () -> Unit,
    isLoadFromHtmlLocal: Boolean = false
) {
    Column(modifier = Modifier
        .background(Color.White)
        .padding(horizontal = 16.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The arrow has a null content description, and a tap on it only forwards to
            // onClickBack.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onClickBack() }
            )
            ElvarixBodyTitleText(
                text = title,
                fontSize = 16.sp,
                maxLines = 1,
                textOverflow = TextOverflow.Ellipsis
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        // A single ScrollState drives both verticalScroll and verticalScrollbar, so the thumb
        // follows the actual scroll offset.
        val scrollState = rememberScrollState()

        if (isLoadFromHtmlLocal) {
            val context = LocalContext.current
            // Passes the English and Indonesian asset URLs to LocaleHelper.handleMultipleLanguage
            // and loads whichever URL it returns.
            val url = LocaleHelper.handleMultipleLanguage(
                context,
                "file:///android_asset/tnc_health_plan_en.html",
                "file:///android_asset/tnc_health_plan_id.html"
            )
            // All page callbacks are no-ops, so load progress and errors are not surfaced by this
            // layout.
            WebView(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .verticalScrollbar(scrollState),
                url = url,
                onPageStart = { _ -> {} },
                onPageFinish = { _ -> {} },
                onPageError = {},
                onLoading = {}
            )
        } else {
            AndroidView(
                factory = { context ->
                    TextView(context).apply {
                        // As above, the HTML is parsed only in factory, so the content string is
                        // read once when the view is created.
                        text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                        setTextColor(
                            ContextCompat.getColor(context, R.color.primary_black)
                        )
                        setLinkTextColor(
                            ContextCompat.getColor(context, R.color.blue_default_link)
                        )
                        // LinkMovementMethod makes the anchors parsed from the HTML respond to
                        // taps; without it they would be coloured but inert.
                        movementMethod = LinkMovementMethod.getInstance()
                        // The 12 dp end padding, converted to pixels, keeps the text clear of the
                        // 4 dp default thumb that verticalScrollbar draws along the right edge.
                        setPadding(0, 0, 12.dp.toPx().toInt(), 0)
                        // On API levels below Q the text falls back to start alignment instead of
                        // inter-word justification.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                        } else {
                            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
                    .verticalScroll(scrollState)
                    .verticalScrollbar(scrollState)
            )
        }
    }
}

// Draws a scrollbar thumb on top of the content; meant to be applied after verticalScroll
fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    scrollBarWidth: Dp = 4.dp,
    minScrollBarHeight: Dp = 80.dp,
    scrollBarColor: Color = Color(0xFFE0E0E0),
    cornerRadius: Dp = 2.dp
): Modifier = composed {
    drawWithContent {
        // Content is drawn first so that the thumb paints on top of it.
        drawContent()
        // Because this modifier follows verticalScroll, size.height is the full content height and
        // drawing happens in content coordinates.
        val contentHeight = size.height
        // The viewport height is derived as content height minus the maximum scroll. For example,
        // content of 2000 px with maxValue 1200 gives a viewport of 800 px.
        val viewportHeight = contentHeight - scrollState.maxValue
        // The thumb is proportional to the visible fraction: 800 × 800 / 2000 = 320 px, unless the
        // minimum height in pixels is larger.
        val thumbHeight = maxOf(
            viewportHeight * viewportHeight / contentHeight,
            minScrollBarHeight.toPx()
        )
        // When maxValue is 0 the content fits, so progress is 0 and the thumb sits at the top;
        // this also avoids dividing by zero.
        val progress = if (scrollState.maxValue > 0) {
            scrollState.value.toFloat() / scrollState.maxValue
        } else {
            0f
        }
        // Adding scrollState.value keeps the thumb within the visible window. For example, at
        // value 600, progress 0.5 gives 600 + (800 − 320) × 0.5 = 840, which is 240 px down the
        // viewport.
        val thumbTop = scrollState.value + (viewportHeight - thumbHeight) * progress
        drawRoundRect(
            color = scrollBarColor,
            topLeft = Offset(size.width - scrollBarWidth.toPx(), thumbTop),
            size = Size(scrollBarWidth.toPx(), thumbHeight),
            cornerRadius = CornerRadius(cornerRadius.toPx())
        )
    }
}
