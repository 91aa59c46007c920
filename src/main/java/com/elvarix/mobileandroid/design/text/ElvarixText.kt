/*
 * Defines the app's text styles as composables that all draw through one private
 * ElvarixStyledText, which fixes the Poppins family and passes everything else to Material Text.
 * The public styles differ in their default size, weight, colour and alignment, and in optional
 * alias parameters folded with elvis chains, where the first non-null alias in the chain's order
 * beats the plain parameter. String inputs are wrapped in an AnnotatedString with no spans.
 * Spanned platform text goes through toAnnotatedString first and then into an AnnotatedString
 * overload. Colours arrive either as Color values or as @ColorRes ids resolved with colorResource
 * during composition.
 */
package com.elvarix.mobileandroid.design.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorRes
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.R

/**
 * Ten font files: nine upright weights from Thin to Black, plus one italic that exists only at
 * Normal weight. Text picks the file matching the requested weight and style, so every weight the
 * styles below ask for (Normal, Medium, SemiBold, Bold) has its own upright file. The family is
 * built once at top level and shared by every composable here.
 */
val poppinsFamily = FontFamily(
    Font(R.font.poppins_thin, FontWeight.Thin),
    Font(R.font.poppins_extra_light, FontWeight.ExtraLight),
    Font(R.font.poppins_light, FontWeight.Light),
    Font(R.font.poppins_regular, FontWeight.Normal),
    Font(R.font.poppins_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_semi_bold, FontWeight.SemiBold),
    Font(R.font.poppins_bold, FontWeight.Bold),
    Font(R.font.poppins_extra_bold, FontWeight.ExtraBold),
    Font(R.font.poppins_black, FontWeight.Black),
)

/**
 * The top-level val already has a JVM getter named getPoppinsFamily, so this function needs
 * another JVM name to avoid a signature clash. Java callers reach it as poppinsFamilyOf() and
 * Kotlin callers by its Kotlin name; both get the same shared instance.
 */
@JvmName("poppinsFamilyOf")
fun getPoppinsFamily(): FontFamily = poppinsFamily

/** Turns the bold/italic, underline, strike-through and colour spans of [this] into span styles. */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // Inside buildAnnotatedString the plain this is the builder, so the labelled this is needed to
    // reach the Spanned being converted.
    val spanned = this@toAnnotatedString
    // The whole plain text goes first into an empty builder, so the builder's offsets equal the
    // Spanned's offsets and each span's start and end can be reused unchanged. Appending anything
    // before it would shift every style.
    append(spanned.toString())
    // Spans of every type over the full range are fetched, and the when below keeps only the kinds
    // it knows. Others, such as URLSpan or RelativeSizeSpan, add nothing and their text stays
    // plain. Overlapping spans each add their own SpanStyle, and the AnnotatedString merges them
    // where the ranges overlap.
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        // For example, in "Pay now" with a bold StyleSpan over "now", start is 4 and end is 7, and
        // the bold SpanStyle covers the same 4 to 7 range.
        val end = spanned.getSpanEnd(span)
        // Neither this when nor the inner one has an else branch, so a StyleSpan with
        // Typeface.NORMAL, or any span type not listed, is skipped without error.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                // BOLD_ITALIC maps to one SpanStyle carrying both the Bold weight and the Italic
                // style. ForegroundColorSpan's ARGB int becomes a Compose Color with its alpha
                // kept, and underline and strike-through become the matching TextDecoration.
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
}

/** The one text every Elvarix text style draws with: Poppins, with the style's size, weight and colour. */
@Composable
private fun ElvarixStyledText(
    text: AnnotatedString,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
    lineHeight: TextUnit,
    letterSpacing: TextUnit,
    textDecoration: TextDecoration?,
    includeFontPadding: Boolean = true,
) {
    // Material Text lets each explicit argument win over style, so only values left as
    // TextUnit.Unspecified or null (textAlign, lineHeight, letterSpacing, textDecoration) fall
    // back to LocalTextStyle.current. fontWeight is always passed, so the style's weight never
    // applies. When includeFontPadding is false, the style is copied with a PlatformTextStyle that
    // turns off Android's extra font padding above and below the glyphs; every other field of the
    // current style is kept.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = poppinsFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        style = if (includeFontPadding) LocalTextStyle.current
        else LocalTextStyle.current.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
    )
}

@Composable
fun ElvarixBodyTextWithColorAndFont(
    text: AnnotatedString,
    @ColorRes color: Int = R.color.primary_black,
    size: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    modifier: Modifier = Modifier,
) {
    // The arguments are positional, so they must stay in ElvarixStyledText's declared order.
    // lineHeight and letterSpacing are both TextUnit, so swapping those two parameters there would
    // still compile and silently exchange their values in every positional caller.
    ElvarixStyledText(
        text, modifier, colorResource(color), size, fontWeight, null, Int.MAX_VALUE, TextOverflow.Clip,
        TextUnit.Unspecified, TextUnit.Unspecified, null,
    )
}

/**
 * AnnotatedString overload; the String overload of the same name is chosen when text is a String.
 * The defaults are primary_black, 14.sp and Medium weight, and font padding is always off, so the
 * line box drops the extra padding that the other styles keep at the same size.
 */
@Composable
fun ElvarixMediumTextWithoutFontPadding(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Medium,
) {
    ElvarixStyledText(
        text, modifier, color, fontSize, fontWeight, null, Int.MAX_VALUE, TextOverflow.Clip,
        TextUnit.Unspecified, TextUnit.Unspecified, null, includeFontPadding = false,
    )
}

/**
 * AnnotatedString overload whose size is fixed at 10.sp, with no fontSize parameter, unlike the
 * String overload further down. Here text is the first parameter, so a positional first argument
 * must be the AnnotatedString. The default colour is primary_black, the weight is Normal, and
 * textAlign is passed through.
 */
@Composable
fun ElvarixBody4MobileRegular(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.primary_black),
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
) {
    ElvarixStyledText(
        text, modifier, color, 10.sp, fontWeight, textAlign, Int.MAX_VALUE, TextOverflow.Clip,
        TextUnit.Unspecified, TextUnit.Unspecified, null,
    )
}

/** ElvarixMediumText for styled text: callers pass an AnnotatedString built with spans. */
@Composable
fun ElvarixMediumText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    color: Color = colorResource(R.color.primary_black),
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
) {
    // Forwards the caller's size, colour, weight and alignment. Lines stay unlimited with Clip
    // overflow, and line height, letter spacing and decoration are left to LocalTextStyle.
    ElvarixStyledText(
        text, modifier, color, fontSize, fontWeight, textAlign, Int.MAX_VALUE, TextOverflow.Clip,
        TextUnit.Unspecified, TextUnit.Unspecified, null,
    )
}

/**
 * String overload whose aliases are folded in the call below. modifier is its first parameter, so
 * text has to be passed by name; a positional String matches neither overload. The defaults match
 * the AnnotatedString overload (primary_black, 14.sp, Medium), and with no text alias at all an
 * empty string is drawn.
 */
@Composable
fun ElvarixMediumText(
    modifier: Modifier = Modifier,
    text: String = "",
    fontSize: TextUnit = 14.sp,
    color: Color = colorResource(R.color.primary_black),
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    fontColor: Color? = null,
    align: TextAlign? = null,
    alignment: TextAlign? = null,
    textColor: Color? = null,
    textSize: TextUnit? = null,
    txt: String? = null,
    font: FontWeight? = null,
    size: TextUnit? = null,
    textOverflow: TextOverflow? = null,
    value: String? = null,
    lines: Int? = null,
    labelText: String? = null,
    content: String? = null,
    ElvarixText: String? = null,
    customColor: Color? = null,
    mModifier: Modifier? = null,
    weight: FontWeight? = null,
) {
    // Each chain takes its first non-null entry from left to right. With value = "A", labelText =
    // "B" and text = "C", the shown text is "A"; with only text given it is "C". Colour prefers
    // fontColor, then textColor, then customColor. mModifier replaces modifier entirely rather
    // than being chained onto it. lines overrides maxLines, and textOverflow overrides overflow.
    ElvarixStyledText(
        text = AnnotatedString(txt ?: value ?: labelText ?: content ?: ElvarixText ?: text),
        modifier = mModifier ?: modifier,
        color = fontColor ?: textColor ?: customColor ?: color,
        fontSize = textSize ?: size ?: fontSize,
        fontWeight = font ?: weight ?: fontWeight,
        textAlign = align ?: alignment ?: textAlign,
        maxLines = lines ?: maxLines,
        overflow = textOverflow ?: overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * The default colour is primary_white at 14.sp SemiBold. The shown string is message, else label,
 * else title, else text, and the first non-null of fontColor, textColor and textColorInt replaces
 * color.
 */
@Composable
fun ElvarixButtonText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_white),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    message: String? = null,
    label: String? = null,
    fontColor: Color? = null,
    textSize: TextUnit? = null,
    textColor: Color? = null,
    title: String? = null,
    composableModifier: Modifier? = null,
    textColorInt: Color? = null,
    textAlignment: TextAlign? = null,
) {
    // composableModifier replaces modifier entirely when given, and textAlignment wins over
    // textAlign. textSize is the only size alias, and the weight comes only from fontWeight.
    ElvarixStyledText(
        text = AnnotatedString(message ?: label ?: title ?: text),
        modifier = composableModifier ?: modifier,
        color = fontColor ?: textColor ?: textColorInt ?: color,
        fontSize = textSize ?: fontSize,
        fontWeight = fontWeight,
        textAlign = textAlignment ?: textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * Same defaults as ElvarixButtonText (primary_white, 14.sp, SemiBold) but with no alias
 * parameters, so only the plain arguments reach the call below.
 */
@Composable
fun ElvarixButtonTextNoLetterSpacing(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_white),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    // Letter spacing is fixed at 0.sp here, so any spacing set in LocalTextStyle is overridden
    // rather than inherited. The styles that pass TextUnit.Unspecified inherit it instead.
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = 0.sp,
        textDecoration = textDecoration,
    )
}

@Composable
fun ElvarixBodyTitleTextWithColorAndFont(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.primary_black,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    @ColorRes textColor: Int? = null,
    size: TextUnit? = null,
    label: String? = null,
    textSize: TextUnit? = null,
    isBold: FontWeight? = null,
    textSp: TextUnit? = null,
    @ColorRes resColor: Int? = null,
    weight: FontWeight? = null,
    title: String? = null,
    @ColorRes colorId: Int? = null,
    textStyle: FontWeight? = null,
    value: TextUnit? = null,
    align: TextAlign? = null,
    @ColorRes textColorRes: Int? = null,
    @ColorRes textColorId: Int? = null,
    string: String? = null,
    textSizeOfText: TextUnit? = null,
    valueText: String? = null,
    @ColorRes valueColor: Int? = null,
    @ColorRes text_color: Int? = null,
    @ColorRes colorRes: Int? = null,
    @ColorRes colorResourceId: Int? = null,
    textFontWeight: FontWeight? = null,
    alignText: TextAlign? = null,
    textSizeSp: TextUnit? = null,
    fontFamily: FontWeight? = null,
    textTitle: String? = null,
    @ColorRes colorText: Int? = null,
    @ColorRes contentColor: Int? = null,
    content: String? = null,
    fontStyle: FontWeight? = null,
    @ColorRes fontColor: Int? = null,
) {
    // Only the first non-null colour id is resolved: each let runs only for a non-null id, and
    // colorResource never returns null, so the elvis chain stops there. The colour order is
    // textColor, resColor, colorId, textColorRes, textColorId, valueColor, text_color, colorRes,
    // colorResourceId, colorText, contentColor, fontColor, then color, so fontColor = A with
    // textColor = B shows B. In the size chain value is a TextUnit. fontFamily and fontStyle are
    // FontWeight values, tried after isBold, weight, textStyle and textFontWeight.
    ElvarixStyledText(
        text = AnnotatedString(label ?: title ?: string ?: valueText ?: textTitle ?: content ?: text),
        modifier = modifier,
        color = textColor?.let { colorResource(it) } ?: resColor?.let { colorResource(it) } ?: colorId?.let { colorResource(it) } ?: textColorRes?.let { colorResource(it) } ?: textColorId?.let { colorResource(it) } ?: valueColor?.let { colorResource(it) } ?: text_color?.let { colorResource(it) } ?: colorRes?.let { colorResource(it) } ?: colorResourceId?.let { colorResource(it) } ?: colorText?.let { colorResource(it) } ?: contentColor?.let { colorResource(it) } ?: fontColor?.let { colorResource(it) } ?: colorResource(color),
        fontSize = size ?: textSize ?: textSp ?: value ?: textSizeOfText ?: textSizeSp ?: fontSize,
        fontWeight = isBold ?: weight ?: textStyle ?: textFontWeight ?: fontFamily ?: fontStyle ?: fontWeight,
        textAlign = align ?: alignText ?: textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

@Composable
fun ElvarixCaptionTitleTextWithColorAndFont(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.primary_black,
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textSize: TextUnit? = null,
) {
    // colorResource resolves the id on every composition, so the id must name a colour resource or
    // the lookup throws when the text is composed.
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = colorResource(color),
        fontSize = textSize ?: fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

@Composable
fun ElvarixSubTitleTextWithColorAndFont(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.primary_black,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textSize: TextUnit? = null,
) {
    // With textSize = 16.sp and fontSize = 12.sp the text is drawn at 16.sp, because textSize is
    // checked first.
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = colorResource(color),
        fontSize = textSize ?: fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * Plain 14.sp Normal text in primary_black. text is the first parameter, so
 * ElvarixStandardText("Hi") works positionally, unlike the styles that start with modifier.
 */
@Composable
fun ElvarixStandardText(
    text: String = "",
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    lineHeight: TextUnit = TextUnit.Unspecified,
    color: Color = colorResource(R.color.primary_black),
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textColor: Color? = null,
    lineHeightSp: TextUnit? = null,
    sizeSp: TextUnit? = null,
    lineSpacing: TextUnit? = null,
    lineStretch: TextUnit? = null,
    textWeight: FontWeight? = null,
    textSize: TextUnit? = null,
    textStyle: TextUnit? = null,
    lineHeightSize: TextUnit? = null,
    inputText: String? = null,
    fontColor: Color? = null,
    textLineHeight: TextUnit? = null,
    textTypeface: FontWeight? = null,
    textOverflow: TextOverflow? = null,
    size: TextUnit? = null,
) {
    // inputText replaces text. Colour prefers textColor, then fontColor. Size takes sizeSp,
    // textSize, textStyle, size, then fontSize. Weight takes textWeight, then textTypeface. Line
    // height tries lineHeightSp, lineSpacing, lineStretch, lineHeightSize and textLineHeight in
    // that order, so lineHeightSize = 20.sp with textLineHeight = 24.sp gives 20.sp. textOverflow
    // overrides overflow.
    ElvarixStyledText(
        text = AnnotatedString(inputText ?: text),
        modifier = modifier,
        color = textColor ?: fontColor ?: color,
        fontSize = sizeSp ?: textSize ?: textStyle ?: size ?: fontSize,
        fontWeight = textWeight ?: textTypeface ?: fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = textOverflow ?: overflow,
        lineHeight = lineHeightSp ?: lineSpacing ?: lineStretch ?: lineHeightSize ?: textLineHeight ?: lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * Defaults to 16.sp SemiBold in primary_black; RowCard draws its title with every default.
 */
@Composable
fun ElvarixBodyTitleText(
    modifier: Modifier = Modifier,
    text: String = "",
    fontSize: TextUnit = 16.sp,
    color: Color = colorResource(R.color.primary_black),
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textColor: Color? = null,
    title: String? = null,
    textSize: TextUnit? = null,
    textOverflow: TextOverflow? = null,
    bodyText: String? = null,
    spSize: TextUnit? = null,
    ElvarixText: String? = null,
    value: String? = null,
) {
    // The text is title, else bodyText, else ElvarixText, else value, else text. Colour takes
    // textColor over color, size takes textSize then spSize, and textOverflow overrides overflow.
    // For example, title = "Orders" with value = "Ignored" shows "Orders".
    ElvarixStyledText(
        text = AnnotatedString(title ?: bodyText ?: ElvarixText ?: value ?: text),
        modifier = modifier,
        color = textColor ?: color,
        fontSize = textSize ?: spSize ?: fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = textOverflow ?: overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

@Composable
fun ElvarixBodyContentText(
    modifier: Modifier = Modifier,
    text: String = "",
    fontSize: TextUnit = 14.sp,
    @ColorRes color: Int = R.color.sys_grey_5,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    @ColorRes textColor: Int? = null,
    textSize: TextUnit? = null,
    @ColorRes colorResource: Int? = null,
    @ColorRes foregroundColor: Int? = null,
    bodyText: String? = null,
    isUnderline: Boolean? = null,
    @ColorRes colorRes: Int? = null,
    value: String? = null,
    textContent: String? = null,
    @ColorRes colorId: Int? = null,
) {
    // Colour ids are tried as textColor, colorResource, foregroundColor, colorRes, colorId, then
    // color, and only the winner is resolved. isUnderline = true forces an underline. false yields
    // null from the let, so the elvis falls through to textDecoration and false acts like not
    // passing it: isUnderline = false with textDecoration = LineThrough still strikes the text.
    // The text is bodyText, value, textContent, then text.
    ElvarixStyledText(
        text = AnnotatedString(bodyText ?: value ?: textContent ?: text),
        modifier = modifier,
        color = textColor?.let { colorResource(it) } ?: colorResource?.let { colorResource(it) } ?: foregroundColor?.let { colorResource(it) } ?: colorRes?.let { colorResource(it) } ?: colorId?.let { colorResource(it) } ?: colorResource(color),
        fontSize = textSize ?: fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = isUnderline?.let { if (it) TextDecoration.Underline else null } ?: textDecoration,
    )
}

/**
 * Defaults to 14.sp Normal in primary_black, with colour as a Color value rather than a resource
 * id.
 */
@Composable
fun ElvarixBodyContentTextRegular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textSize: TextUnit? = null,
    style: TextUnit? = null,
    ElvarixText: String? = null,
    textAlignment: TextAlign? = null,
    textColor: Color? = null,
    fontColor: Color? = null,
    content: String? = null,
    textSizeSp: TextUnit? = null,
    size: TextUnit? = null,
) {
    // Text is ElvarixText, then content, then text. Colour is textColor, then fontColor. Size is
    // textSize, style, textSizeSp, size, then fontSize, where style is a TextUnit, so style =
    // 12.sp with size = 18.sp gives 12.sp. textAlignment overrides textAlign.
    ElvarixStyledText(
        text = AnnotatedString(ElvarixText ?: content ?: text),
        modifier = modifier,
        color = textColor ?: fontColor ?: color,
        fontSize = textSize ?: style ?: textSizeSp ?: size ?: fontSize,
        fontWeight = fontWeight,
        textAlign = textAlignment ?: textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 14.sp Normal body in primary_black; bodyText, then value, replaces text.
 */
@Composable
fun ElvarixBodyContentTextInBlack(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    bodyText: String? = null,
    value: String? = null,
) {
    // With bodyText null and value = "3 items", the shown text is "3 items"; the plain text is
    // used only when both aliases are null.
    ElvarixStyledText(
        text = AnnotatedString(bodyText ?: value ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 14.sp Normal body in sys_grey_5; message, then labelText, replaces text.
 */
@Composable
fun ElvarixBodyContentTextInGray(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.sys_grey_5),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    message: String? = null,
    labelText: String? = null,
) {
    // message = "Failed" with labelText = "Label" shows "Failed"; colour, size and the rest pass
    // through unchanged.
    ElvarixStyledText(
        text = AnnotatedString(message ?: labelText ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

@Composable
fun ElvarixBodyContentTextInSemiBold(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.primary_black,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = colorResource(color),
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 14.sp Bold body in primary_black; every argument passes straight through, with the same
 * defaults as ElvarixBody2MobileBold.
 */
@Composable
fun ElvarixBodyContentTextInBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 12.sp Normal in sys_grey_5, the same defaults as ElvarixCardBodyText, ElvarixContentSmallText
 * and ElvarixCaptionBodyText, which differ only in their aliases.
 */
@Composable
fun ElvarixBodyContentSmallText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.sys_grey_5),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 12.sp Bold in primary_white; every argument passes through unchanged.
 */
@Composable
fun ElvarixBodyContentTextWithSmallFontInBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_white),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * text comes first, and textDecoration defaults to LineThrough, so the strike is on unless the
 * caller passes another decoration. Passing null leaves the decoration to LocalTextStyle.
 */
@Composable
fun ElvarixBodyContentStrikeText(
    text: String = "",
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.sys_grey_5),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = TextDecoration.LineThrough,
    bodyText: String? = null,
) {
    // bodyText, when given, replaces text; the rest, at 12.sp Normal in sys_grey_5, pass through.
    ElvarixStyledText(
        text = AnnotatedString(bodyText ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 16.sp SemiBold title in primary_black; the text is message, then title, then cardTitle, then
 * heading, then text.
 */
@Composable
fun ElvarixCardTitleText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    message: String? = null,
    title: String? = null,
    cardTitle: String? = null,
    heading: String? = null,
) {
    // Because message is checked first, a caller passing both message = "A" and heading = "B" sees
    // "A"; text is used only when all four aliases are null.
    ElvarixStyledText(
        text = AnnotatedString(message ?: title ?: cardTitle ?: heading ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 16.sp Bold; the text is cardBodyText, then content, then title, then text.
 */
@Composable
fun ElvarixCardTitleBoldText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    cardBodyText: String? = null,
    content: String? = null,
    title: String? = null,
) {
    // cardBodyText = "A" with title = "B" shows "A", because cardBodyText is checked first.
    ElvarixStyledText(
        text = AnnotatedString(cardBodyText ?: content ?: title ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 14.sp SemiBold in primary_black, with no aliases.
 */
@Composable
fun ElvarixCardTitleSemiBoldText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * An 18.sp SemiBold header in primary_black, the same defaults as ElvarixH5Mobile; subHeading,
 * when non-null, replaces text.
 */
@Composable
fun ElvarixCardHeaderText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 18.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    subHeading: String? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(subHeading ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 12.sp Normal in sys_grey_5; bodyText replaces text when non-null.
 */
@Composable
fun ElvarixCardBodyText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.sys_grey_5),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    bodyText: String? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(bodyText ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 12.sp Normal in sys_grey_5, with size, alignment and line aliases folded below.
 */
@Composable
fun ElvarixContentSmallText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.sys_grey_5),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    bodyText: String? = null,
    textColor: Color? = null,
    textSize: TextUnit? = null,
    align: TextAlign? = null,
    fsize: TextUnit? = null,
    alignment: TextAlign? = null,
    maxLine: Int? = null,
) {
    // Size takes textSize, then fsize, then fontSize. Alignment takes align, then alignment, then
    // textAlign. maxLine, when given, replaces maxLines, so maxLine = 2 with maxLines = 5 limits
    // the text to two lines.
    ElvarixStyledText(
        text = AnnotatedString(bodyText ?: text),
        modifier = modifier,
        color = textColor ?: color,
        fontSize = textSize ?: fsize ?: fontSize,
        fontWeight = fontWeight,
        textAlign = align ?: alignment ?: textAlign,
        maxLines = maxLine ?: maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 12.sp Normal caption in sys_grey_5; ElvarixText replaces text when non-null.
 */
@Composable
fun ElvarixCaptionBodyText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.sys_grey_5),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    ElvarixText: String? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(ElvarixText ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 20.sp SemiBold header in primary_black, the same defaults as ElvarixH4Mobile. The text is
 * headerText, then title, then text; size is textSize, then fontSize; alignment prefers alignment
 * over textAlign.
 */
@Composable
fun ElvarixHeaderText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 20.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    headerText: String? = null,
    textSize: TextUnit? = null,
    alignment: TextAlign? = null,
    title: String? = null,
) {
    // headerText = null with title = "Orders" shows "Orders"; with both null the plain text is
    // drawn.
    ElvarixStyledText(
        text = AnnotatedString(headerText ?: title ?: text),
        modifier = modifier,
        color = color,
        fontSize = textSize ?: fontSize,
        fontWeight = fontWeight,
        textAlign = alignment ?: textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 10.sp SemiBold title in primary_black; ElvarixText replaces text when non-null.
 */
@Composable
fun ElvarixExtraSmallTitle(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 10.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    ElvarixText: String? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(ElvarixText ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 14.sp Bold in primary_black; ElvarixText replaces text when non-null.
 */
@Composable
fun ElvarixMediumBodyTextBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    isTextCenterAligned: Boolean? = null,
    ElvarixText: String? = null,
) {
    // isTextCenterAligned picks Center for true and Start for false, and only null falls back to
    // textAlign, so false with textAlign = End gives Start. This differs from isUnderline in
    // ElvarixBodyContentText, where false falls through to the plain parameter.
    ElvarixStyledText(
        text = AnnotatedString(ElvarixText ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = isTextCenterAligned?.let { if (it) TextAlign.Center else TextAlign.Start } ?: textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * Same as ElvarixMediumBodyTextBold but SemiBold by default; ElvarixText replaces text when
 * non-null.
 */
@Composable
fun ElvarixMediumBodyTextDemi(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    isTextCenterAligned: Boolean? = null,
    ElvarixText: String? = null,
) {
    // true centres the text; false aligns it to the start edge even when textAlign is End; null
    // keeps textAlign.
    ElvarixStyledText(
        text = AnnotatedString(ElvarixText ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = isTextCenterAligned?.let { if (it) TextAlign.Center else TextAlign.Start } ?: textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * String overload of the padding-free medium text, chosen when text is a String. Unlike the
 * AnnotatedString overload it also takes alignment, line and decoration options.
 */
@Composable
fun ElvarixMediumTextWithoutFontPadding(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    style: TextUnit? = null,
    weight: FontWeight? = null,
    align: TextAlign? = null,
) {
    // style is a TextUnit that overrides fontSize; weight overrides fontWeight and align overrides
    // textAlign. Font padding is always off.
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = style ?: fontSize,
        fontWeight = weight ?: fontWeight,
        textAlign = align ?: textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        includeFontPadding = false,
    )
}

@Composable
fun ElvarixTitleWithMultiLineSupport(
    text: String = "",
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.primary_black,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    @ColorRes textColor: Int? = null,
    @ColorRes colorRes: Int? = null,
    textSpValue: TextUnit? = null,
    fontWeightValue: FontWeight? = null,
    textAlignment: TextAlign? = null,
    maxLine: Int? = null,
    textSize: TextUnit? = null,
    @ColorRes fontColor: Int? = null,
    title: String? = null,
    @ColorRes textColorId: Int? = null,
    fontSizeValue: TextUnit? = null,
) {
    // Colour ids are tried as textColor, colorRes, fontColor, textColorId, then color. Size is
    // textSpValue, textSize, fontSizeValue, then fontSize. maxLine overrides maxLines,
    // fontWeightValue overrides fontWeight, and title replaces text.
    ElvarixStyledText(
        text = AnnotatedString(title ?: text),
        modifier = modifier,
        color = textColor?.let { colorResource(it) } ?: colorRes?.let { colorResource(it) } ?: fontColor?.let { colorResource(it) } ?: textColorId?.let { colorResource(it) } ?: colorResource(color),
        fontSize = textSpValue ?: textSize ?: fontSizeValue ?: fontSize,
        fontWeight = fontWeightValue ?: fontWeight,
        textAlign = textAlignment ?: textAlign,
        maxLines = maxLine ?: maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 14.sp Normal in sys_grey_5, centred by default; passing textAlign = null leaves the alignment to
 * LocalTextStyle.
 */
@Composable
fun ElvarixBodyTextCenteredGray(
    modifier: Modifier = Modifier,
    text: String = "",
    fontSize: TextUnit = 14.sp,
    color: Color = colorResource(R.color.sys_grey_5),
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    body: String? = null,
) {
    // body = "No results" with text = "" shows "No results"; the plain text is used only when body
    // is null.
    ElvarixStyledText(
        text = AnnotatedString(body ?: text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 16.sp SemiBold centred title in primary_black, with no aliases.
 */
@Composable
fun ElvarixBodyTitleCenteredText(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

@Composable
fun ElvarixCenteredTextWithColor(
    modifier: Modifier = Modifier,
    text: String = "",
    @ColorRes color: Int = R.color.primary_black,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = colorResource(color),
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 16.sp Medium in primary_black; every argument passes straight through.
 */
@Composable
fun ElvarixBody1MobileMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 16.sp SemiBold in primary_black, the same defaults as ElvarixH6Mobile and ElvarixBodyTitleText.
 */
@Composable
fun ElvarixBody1MobileSemiBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 14.sp Normal in primary_black; weight, when non-null, overrides fontWeight.
 */
@Composable
fun ElvarixBody2MobileRegular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    weight: FontWeight? = null,
) {
    // weight = FontWeight.Bold gives Bold even when fontWeight is also passed, because weight is
    // checked first.
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = weight ?: fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 14.sp Medium in primary_black, with no aliases.
 */
@Composable
fun ElvarixBody2MobileMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 14.sp SemiBold in primary_black; textColor, when non-null, overrides color.
 */
@Composable
fun ElvarixBody2MobileSemiBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textColor: Color? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = textColor ?: color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 14.sp Bold in primary_black, the same defaults as ElvarixBodyContentTextInBold.
 */
@Composable
fun ElvarixBody2MobileBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight = FontWeight.Bold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 12.sp Normal in primary_black; content replaces text and textColor replaces color when they are
 * non-null.
 */
@Composable
fun ElvarixBody3MobileRegular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textColor: Color? = null,
    content: String? = null,
) {
    // content = "Due today" with text = "x" shows "Due today"; with content null the plain text is
    // drawn.
    ElvarixStyledText(
        text = AnnotatedString(content ?: text),
        modifier = modifier,
        color = textColor ?: color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 12.sp Medium in primary_black, with no aliases.
 */
@Composable
fun ElvarixBody3MobileMedium(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.Medium,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * 12.sp SemiBold in primary_black; textColor overrides color when non-null.
 */
@Composable
fun ElvarixBody3MobileSemiBold(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 12.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textColor: Color? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = textColor ?: color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * String overload with modifier first and a fontSize parameter that defaults to 10.sp, whereas the
 * AnnotatedString overload fixes 10.sp. title replaces text and textColor replaces color when they
 * are non-null.
 */
@Composable
fun ElvarixBody4MobileRegular(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 10.sp,
    fontWeight: FontWeight = FontWeight.Normal,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    title: String? = null,
    textColor: Color? = null,
) {
    // title = "New" with text = "x" shows "New"; the size here follows the caller's fontSize.
    ElvarixStyledText(
        text = AnnotatedString(title ?: text),
        modifier = modifier,
        color = textColor ?: color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 24.sp SemiBold heading in primary_black, the largest default size among these styles.
 */
@Composable
fun ElvarixH3Mobile(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 24.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 20.sp SemiBold heading in primary_black, the same defaults as ElvarixHeaderText but without
 * its aliases.
 */
@Composable
fun ElvarixH4Mobile(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 20.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * An 18.sp SemiBold heading in primary_black, the same defaults as ElvarixCardHeaderText.
 */
@Composable
fun ElvarixH5Mobile(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 18.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}

/**
 * A 16.sp SemiBold heading in primary_black, with no aliases.
 */
@Composable
fun ElvarixH6Mobile(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = colorResource(R.color.primary_black),
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight = FontWeight.SemiBold,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    lineHeight: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
) {
    ElvarixStyledText(
        text = AnnotatedString(text),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        lineHeight = lineHeight,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )
}
