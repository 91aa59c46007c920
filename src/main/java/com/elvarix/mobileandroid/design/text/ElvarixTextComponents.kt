/*
 * Builds a kit of composable text widgets on one shared style: body text, link text, highlighted
 * labels, icon rows and outlined picker boxes. Nearly every widget sends its text through the
 * private ElvarixStyledBodyText, which fixes the font family, so one change there restyles them
 * all. Many public functions take several alternative parameters for the same value, and an elvis
 * chain picks the first non-null one before anything is drawn. Only ElvarixTextWithHeader keeps
 * its own remembered state; the others are stateless and report taps or layout results through the
 * callbacks they are given.
 */
package com.elvarix.mobileandroid.design.text

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.elvarix.mobileandroid.design.R

/**
 * The same tag is used to write the link annotation and to look it up on a tap, so both sides must
 * use this one constant or taps will never match.
 */
private const val HYPERLINK_TAG = "hyperlink"

/**
 * A tappable link-coloured text. The tapped character offset is handed to the click callback.
 * The text and the callback may be given under any of the names the screens use for them.
 */
@Composable
fun ElvarixCardBodyTextWithLink(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.blue_default_link),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    fontColor: Color? = null,
    message: String? = null,
    stringText: String? = null,
    cardBodyText: String? = null,
    content: String? = null,
    onLinkTap: ((Int) -> Unit)? = null,
    linkClicked: ((Int) -> Unit)? = null,
    onClickLink: ((Int) -> Unit)? = null,
    onClickText: ((Int) -> Unit)? = null,
    onClick: (Int) -> Unit = {},
) {
    // The first non-null callback wins, and onClick is the fallback. Example: with both
    // linkClicked and onClick passed, only linkClicked runs; the others are never called.
    val click = onLinkTap ?: linkClicked ?: onClickLink ?: onClickText ?: onClick
    // The text has no annotations, so a tap anywhere on it reaches the callback with its character
    // offset. The callback is not limited to a linked range.
    ClickableText(
        text = AnnotatedString(message ?: stringText ?: cardBodyText ?: content ?: text),
        modifier = modifier,
        style = TextStyle(
            color = fontColor ?: color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontFamily = poppinsFamily,
            lineHeight = lineHeight,
            textDecoration = textDecoration,
        ),
        onClick = click,
    )
}

/** A link text with an icon before it; the whole row is tappable. */
@Composable
fun ElvarixCardBodyTextWithLinkAndIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit = {},
) {
    // Putting clickable on the Row makes the icon, the gap and the text one tap target.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // The 8dp gap sits between the 16dp icon and the label.
        Spacer(modifier = Modifier.width(8.dp))
        ElvarixStyledBodyText(
            text = AnnotatedString(text),
            color = colorResource(R.color.blue_default_link),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

/**
 * Body text cut at maxLines. The callback fires once the text runs past thresholdLines (it is cut
 * off, or shows more lines than the threshold), so the caller can offer "show more".
 */
@Composable
fun ElvarixCardBodyTextWithThreshold(
    modifier: Modifier = Modifier,
    text: String = "",
    fontSize: TextUnit = 12.sp,
    @ColorRes textColor: Int = R.color.sys_grey_5,
    maxLines: Int = Int.MAX_VALUE,
    thresholdLines: Int = Int.MAX_VALUE,
    onThresholdReached: () -> Unit = {},
    cardBodyText: String? = null,
    content: String? = null,
    maxLine: Int? = null,
    maxVisibleLines: Int? = null,
    thresholdLimit: Int? = null,
    threshold: Int? = null,
    onMoreClick: (() -> Unit)? = null,
    onTextLayout: (() -> Unit)? = null,
) {
    // With no threshold given the limit is Int.MAX_VALUE, so the line-count test can never pass
    // and only visual overflow triggers the callback.
    val limit = threshold ?: thresholdLimit ?: thresholdLines
    // The chain picks one callback, with onTextLayout first. Note that onTextLayout here is an
    // alias for the callback, not a layout hook.
    val reached = onTextLayout ?: onMoreClick ?: onThresholdReached
    // The check runs on each layout result, so reached() can fire on every layout that passes, not
    // just the first. Example: maxLines 5 and threshold 3 with text that lays out as 4 lines gives
    // no overflow, but 4 > 3, so reached() is called. With maxLines 2 and longer text,
    // hasVisualOverflow alone triggers it. Among the line-limit aliases, maxVisibleLines beats
    // maxLine, and maxLine beats maxLines.
    Text(
        text = cardBodyText ?: content ?: text,
        modifier = modifier,
        color = colorResource(textColor),
        fontSize = fontSize,
        fontFamily = poppinsFamily,
        maxLines = maxVisibleLines ?: maxLine ?: maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow || result.lineCount > limit) reached()
        },
    )
}

/** The label with its [hyperlinkKey] part drawn as a link; tapping the link calls [onClick]. */
@Composable
fun ElvarixHyperlinkText(
    label: String,
    hyperlinkKey: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The colour is read here because colorResource is composable and cannot be called inside the
    // buildAnnotatedString block.
    val linkColor = colorResource(R.color.blue_default_link)
    // The match ignores case, so key "terms" finds "Terms" in the label. Only the first match
    // becomes the link.
    val start = label.indexOf(hyperlinkKey, ignoreCase = true)
    val annotated = buildAnnotatedString {
        append(label)
        // Example: label "Read our Terms" with key "terms" gives start 9, so the link covers 9
        // until 14. If the key is not found, the whole label from 0 to its length becomes the
        // link.
        val (from, to) = if (start >= 0) start to start + hyperlinkKey.length else 0 to label.length
        addStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline), from, to)
        // The annotation carries hyperlinkKey as given, not the label's matched text, and covers
        // the same range as the style.
        addStringAnnotation(HYPERLINK_TAG, hyperlinkKey, from, to)
    }
    // A tap only counts when its offset lies inside the annotated range. In the example above, a
    // tap at offset 2 does nothing, while one at offset 10 calls onClick.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.primary_black),
            fontSize = 12.sp,
            fontFamily = poppinsFamily,
        ),
        onClick = { offset ->
            if (annotated.getStringAnnotations(HYPERLINK_TAG, offset, offset).isNotEmpty()) onClick()
        },
    )
}

/** A full-width list row: the text, then the navigation icon; tapping the row calls [onNavigate]. */
@Composable
fun ElvarixRowItem(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color = colorResource(R.color.primary_black),
    backgroundColor: Color = colorResource(R.color.primary_white),
    fontSize: Int = 14,
    @DrawableRes leadingImage: Int,
    textPadding: Modifier = Modifier,
    navPaddingValues: Modifier = Modifier,
    onNavigate: () -> Unit = {},
) {
    // background comes before clickable, so the filled area and the tap area are the full-width
    // row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(onClick = onNavigate),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the text take all the width the image leaves, which pushes the image to
        // the row's end. textPadding is a Modifier that is extended here, not a padding value.
        ElvarixStyledBodyText(
            text = AnnotatedString(text),
            modifier = textPadding.weight(1f),
            color = textColor,
            fontSize = fontSize.sp,
        )
        // Despite the name leadingImage, it is drawn after the text. navPaddingValues is the
        // image's whole modifier.
        Image(
            painter = painterResource(id = leadingImage),
            contentDescription = null,
            modifier = navPaddingValues,
        )
    }
}

/**
 * A header with its body below. With an [image] the body is drawn after that icon; with a
 * [readMoreString] the body is cut at three lines and the link expands it.
 */
@Composable
fun ElvarixTextWithHeader(
    header: String,
    subHeader: String,
    modifier: Modifier = Modifier,
    @DrawableRes image: Int? = null,
    readMoreString: String? = null,
) {
    // Without a readMoreString the body starts expanded, so it is never cut. The initial value is
    // computed only on first composition; a readMoreString that arrives later still finds the body
    // expanded.
    var isExpanded by remember { mutableStateOf(readMoreString == null) }
    // Once set, this stays true. Expanding the body removes the overflow, but the flag is not
    // reset, which keeps the logic from flip-flopping between layouts.
    var isOverflow by remember { mutableStateOf(false) }
    Column(modifier = modifier.fillMaxWidth()) {
        ElvarixStyledBodyText(
            text = AnnotatedString(header),
            color = colorResource(R.color.primary_black),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.padding(top = 4.dp))
        Row(verticalAlignment = Alignment.Top) {
            // The icon is added only when image is non-null. The top padding of 2dp nudges it
            // toward the first text line.
            image?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp, top = 2.dp)
                        .size(16.dp),
                )
            }
            // The limit is 3 lines until expanded and unlimited after that. Any visual overflow at
            // 3 lines marks the body as overflowing.
            Text(
                text = subHeader,
                color = colorResource(R.color.sys_grey_5),
                fontSize = 12.sp,
                fontFamily = poppinsFamily,
                maxLines = if (isExpanded) Int.MAX_VALUE else 3,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { if (it.hasVisualOverflow) isOverflow = true },
            )
        }
        // The link appears only when a readMoreString is set, the three-line cut actually hid
        // text, and the body is not yet expanded. Tapping it sets isExpanded, which removes both
        // the cut and the link.
        if (readMoreString != null && isOverflow && !isExpanded) {
            ElvarixCardBodyTextWithLink(
                modifier = Modifier.padding(top = 4.dp),
                text = readMoreString,
                onClick = { isExpanded = true },
            )
        }
    }
}

/** A tappable row: optional leading icon, the text, optional trailing icon. */
@Composable
fun ElvarixTextWithLeadingAndTrailingIcon(
    modifier: Modifier = Modifier,
    text: String = "",
    value: String? = null,
    textcolor: Color = colorResource(R.color.primary_black),
    @DrawableRes leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    spaceBetweenIconandText: Dp = 8.dp,
    onClick: () -> Unit = {},
) {
    // The whole row, icons included, is one tap target.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spacer sits inside each let block, so a missing icon leaves no stray gap. The same
        // holds for the trailing icon below.
        leadingIcon?.let {
            Image(painter = painterResource(id = it), contentDescription = null)
            Spacer(modifier = Modifier.width(spaceBetweenIconandText))
        }
        // value, when given, replaces text.
        ElvarixStyledBodyText(
            text = AnnotatedString(value ?: text),
            color = textcolor,
            fontSize = fontSize,
            fontWeight = fontWeight,
        )
        trailingIcon?.let {
            Spacer(modifier = Modifier.width(spaceBetweenIconandText))
            Image(painter = painterResource(id = it), contentDescription = null)
        }
    }
}

/** A short label on a rounded highlight background. */
@Composable
fun ElvarixBodyContentHighlightText(
    modifier: Modifier = Modifier,
    text: String = "",
    stringResource: String? = null,
    @ColorRes textColor: Int = R.color.accent_color,
    @ColorRes colorTextId: Int? = null,
    @ColorRes gradientColor: Int = R.color.purchase_details_highlight,
    @ColorRes highlightedText: Int? = null,
) {
    // highlightedText, when set, overrides gradientColor as the background colour resource.
    // Despite its name, it is a colour id.
    Box(
        modifier = modifier.background(
            colorResource(highlightedText ?: gradientColor),
            RoundedCornerShape(4.dp),
        ),
    ) {
        // The padding sits inside the Box, so the rounded background extends 8dp beyond the label
        // on each side and 2dp above and below. stringResource is a plain string that replaces
        // text, and colorTextId overrides textColor.
        ElvarixStyledBodyText(
            text = AnnotatedString(stringResource ?: text),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = colorResource(colorTextId ?: textColor),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** [ElvarixBodyContentHighlightText] with an icon before the label. */
@Composable
fun ElvarixBodyContentHighlightTextWithIcon(
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.accent_color,
    text: String,
    @ColorRes highlightColor: Int = R.color.purchase_details_highlight,
    @DrawableRes icon: Int,
) {
    // background is applied before padding, so the padding lies inside the highlight shape.
    Row(
        modifier = modifier
            .background(colorResource(highlightColor), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        Spacer(modifier = Modifier.width(4.dp))
        ElvarixStyledBodyText(
            text = AnnotatedString(text),
            color = colorResource(color),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** Text holding HTML markup (bold, italic, underline, colour), drawn with those styles. */
@Composable
fun ElvarixSpannableText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    color: Color = colorResource(R.color.primary_black),
) {
    // HtmlCompat parses the markup into a Spanned in legacy mode, and the result is converted to
    // an AnnotatedString before styling. Explicit arguments here set only the base style under
    // those spans.
    ElvarixStyledBodyText(
        text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
    )
}

/** Body content text that keeps the styles of the annotated string it is given. */
@Composable
fun ElvarixBodyContentAnnotatedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString = AnnotatedString(""),
    message: AnnotatedString? = null,
    fontSize: TextUnit = 14.sp,
    @ColorRes colorText: Int = R.color.sys_grey_5,
    fontWeight: FontWeight = FontWeight.Normal,
) {
    // message, when given, replaces text. The colour arrives as a resource id and is resolved
    // here.
    ElvarixStyledBodyText(
        text = message ?: text,
        modifier = modifier,
        color = colorResource(colorText),
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}

/** [ElvarixStandardText] for an annotated string. */
@Composable
fun ElvarixStandardAnnotatedText(
    annotatedText: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    color: Color = colorResource(R.color.primary_black),
) {
    // Passes the annotated text straight through, so its spans keep priority over the base colour
    // and size set here.
    ElvarixStyledBodyText(
        text = annotatedText,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
    )
}

/** A tappable box with a dashed ("marching ants") outline holding an icon and a hint label. */
@Composable
fun ElvarixAntLineText(
    label: String,
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    @DrawableRes selectedIcon: Int,
    colorTextHint: Color = Color.Gray,
    colorLineBox: Color = Color.Gray,
    selectedIndicatorColor: Color = Color.White,
    onClick: () -> Unit = {},
) {
    val corner = 8.dp
    // The fill is drawn first. drawBehind runs after it in the chain, so the dashed outline lies
    // on top of the fill, and clickable covers the whole box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(selectedIndicatorColor, RoundedCornerShape(corner))
            .drawBehind {
                // The dash pattern is 8dp drawn then 4dp skipped, with a 1dp stroke. The corner
                // radius reuses the 8dp of the fill shape so that outline and fill match.
                drawRoundRect(
                    color = colorLineBox,
                    style = Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 4.dp.toPx())),
                    ),
                    cornerRadius = CornerRadius(corner.toPx()),
                )
            }
            .clickable(onClick = onClick),
    ) {
        // boxModifier is meant for inner padding. The centred arrangement keeps icon and label
        // together in the middle of the box.
        Row(
            modifier = boxModifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = selectedIcon),
                contentDescription = null,
                tint = colorTextHint,
            )
            Spacer(modifier = Modifier.width(8.dp))
            ElvarixStyledBodyText(text = AnnotatedString(label), color = colorTextHint, fontSize = 14.sp)
        }
    }
}

/** A tappable box with a solid outline: the label (or its placeholder) and a trailing icon. */
@Composable
fun ElvarixBorderText(
    label: String,
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    @DrawableRes selectedIcon: Int,
    colorTextPlaceholder: Color = Color.Gray,
    colorLineBox: Color = Color.Gray,
    selectedIndicatorColor: Color = Color.White,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(8.dp)
    // One shape instance is shared by the background and the border, so the fill and the 1dp
    // outline have the same 8dp corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(selectedIndicatorColor, shape)
            .border(1.dp, colorLineBox, shape)
            .clickable(onClick = onClick),
    ) {
        Row(
            modifier = boxModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the label take the free width and pins the icon to the right edge.
            ElvarixStyledBodyText(
                text = AnnotatedString(label),
                modifier = Modifier.weight(1f),
                color = colorTextPlaceholder,
                fontSize = 14.sp,
            )
            Image(painter = painterResource(id = selectedIcon), contentDescription = null)
        }
    }
}

/**
 * [ElvarixMediumText] that always takes maxLines lines: a shorter text is followed by blank
 * lines, so cards in a row line up.
 */
@Composable
fun ElvarixMediumTextWithBlankLine(
    modifier: Modifier = Modifier,
    text: String = "",
    fontSize: TextUnit = 14.sp,
    textColor: Color = colorResource(R.color.primary_black),
    fontWeight: FontWeight = FontWeight.Medium,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Setting minLines equal to maxLines fixes the height. Example: with maxLines 2, a one-line
    // text still takes the height of two lines, and a longer text is cut after two lines using the
    // given overflow.
    Text(
        text = text,
        modifier = modifier,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = poppinsFamily,
        maxLines = maxLines,
        minLines = maxLines,
        overflow = overflow,
    )
}

/** Regular body text followed by a tappable icon (e.g. an info icon that opens details). */
@Composable
fun MediumBodyTextRegularWithIcon(
    isTextCenterAligned: Boolean = false,
    ElvarixText: String,
    @DrawableRes iconDrawable: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Center arrangement centres the text and icon as a group within the row. The textAlign below
    // only affects lines inside the text's own width.
    Row(
        modifier = modifier,
        horizontalArrangement = if (isTextCenterAligned) Arrangement.Center else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ElvarixStyledBodyText(
            text = AnnotatedString(ElvarixText),
            color = colorResource(R.color.primary_black),
            fontSize = 12.sp,
            textAlign = if (isTextCenterAligned) TextAlign.Center else TextAlign.Start,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // Only the 16dp icon is clickable; tapping the text does nothing.
        Image(
            painter = painterResource(id = iconDrawable),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable(onClick = onClick),
        )
    }
}

/**
 * This is the shared base for most widgets in this file. It applies the common font family, and a
 * null textAlign leaves the Text default in place.
 */
@Composable
private fun ElvarixStyledBodyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = poppinsFamily,
        lineHeight = lineHeight,
        textAlign = textAlign,
    )
}
