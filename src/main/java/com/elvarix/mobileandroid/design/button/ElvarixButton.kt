/*
 * Wraps Material Button, OutlinedButton and Card composables in ready-styled buttons whose
 * heights, corners, borders and colours come from the design module's resources. Several wrappers
 * take overlapping parameters (content, text and textComp; enabled and isEnable; textSize and
 * fontSize). Each resolves them with an Elvis chain, so the first non-null value wins. The
 * bottom-bar composables build on the others: ElvarixFullButtonAtBottom puts an optional message
 * above ElvarixRoundedButtonWithColor inside a shadowed Card, and ElvarixBottomPriceButton sets a
 * price column beside a black rounded Button. No state is remembered, so every value is read again
 * from parameters and resources on each recomposition.
 */
package com.elvarix.mobileandroid.design.button

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixButtonTextNoLetterSpacing
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.design.text.ElvarixTitleWithMultiLineSupport

// this function is pre-styled for Elvarix component
@Composable
fun ElvarixRoundedButtonWithColor(
    content: (@Composable (RowScope.() -> Unit))? = null,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @ColorRes color: Int = R.color.primary_black,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    text: (@Composable (RowScope.() -> Unit))? = null,
    textComp: (@Composable (RowScope.() -> Unit))? = null,
    isEnable: Boolean? = null,
) {
    // A non-null isEnable overrides enabled, so enabled = true with isEnable = false gives a
    // disabled button. The slot takes content, else text, else textComp, else an empty lambda, so
    // passing none draws an empty button rather than failing. The fixed height from margin_5 is
    // chained after the caller's modifier.
    Button(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.margin_5)),
        onClick = onClick,
        enabled = isEnable ?: enabled,
        elevation = elevation,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_25)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = color),
        ),
        content = content ?: text ?: textComp ?: {},
    )
}

/**
 * When text is non-null it replaces content, and a non-null fontSize replaces textSize, so callers
 * using either name get the same label. With both left null, the label is content, which is empty
 * by default, at 10.sp. RoundedCornerShape(50) is a percentage, so the ends stay fully rounded at
 * any button height.
 */
@Composable
fun ElvarixRoundedButtonWithOutline(
    content: String = "",
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    @ColorRes borderColor: Int = R.color.primary_black,
    @ColorRes backgroundColor: Int = R.color.bg_transparent,
    @ColorRes textColor: Int = R.color.primary_black,
    textSize: TextUnit = 10.sp,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    enabled: Boolean = true,
    lineHeight: TextUnit = TextUnit.Unspecified,
    text: String? = null,
    fontSize: TextUnit? = null,
) {
    // Only the background colour is set through the button colours; the label colour is applied on
    // the text itself from textColor. The border width comes from the margin_01dp dimension.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(50),
        border = BorderStroke(
            dimensionResource(id = R.dimen.margin_01dp),
            color = colorResource(id = borderColor),
        ),
        colors =
            ButtonDefaults.outlinedButtonColors(
                backgroundColor = colorResource(id = backgroundColor),
            ),
    )
    {
        // The font weight is fixed at SemiBold, while every other text setting is forwarded
        // unchanged from the parameters.
        ElvarixBodyTitleTextWithColorAndFont(
            text = text ?: content,
            textSize = fontSize ?: textSize,
            fontStyle = FontWeight.SemiBold,
            fontColor = textColor,
            letterSpacing = letterSpacing,
            overflow = overflow,
            maxLines = maxLines,
            lineHeight = lineHeight,
        )
    }
}

/**
 * The caller supplies the height as a dimension resource, and the width wraps the content. The
 * default, pressed, hovered and focused elevations are all zero and the background is transparent,
 * so only the icon and label are drawn, with no surface or shadow.
 */
@Composable
fun ElvarixButtonWithIconNoBackground(
    content: String,
    onClick: () -> Unit,
    @DimenRes height: Int,
    @DrawableRes icon: Int,
    @ColorRes textColor: Int,
) {
    Button(
        modifier = Modifier
            .height(dimensionResource(id = height)),
        onClick = { onClick() },
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                hoveredElevation = 0.dp,
                focusedElevation = 0.dp,
            ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = colorResource(id = R.color.bg_transparent),
        ),
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // The Box centres this row inside the button, while the row itself top-aligns its
            // children. The icon's top padding below therefore decides where it sits against the
            // label.
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.align(Alignment.Center),
            ) {
                // Adds 4dp before the icon, and the icon's 5dp end padding spaces it from the
                // label.
                Spacer(modifier = Modifier.width(4.dp))
                // The drawable is shrunk to 12dp and pushed down 3dp so that it lines up with the
                // top-aligned text.
                Image(
                    painterResource(id = icon),
                    "disabled",
                    modifier =
                        Modifier
                            .padding(start = 0.dp, top = 3.dp, end = 5.dp, bottom = 0.dp)
                            .size(12.dp),
                )
                ElvarixButtonTextNoLetterSpacing(
                    text = content,
                    color = colorResource(id = textColor),
                )
            }
        }
    }
}

/**
 * A full-width bottom bar with an optional centred message above a rounded primary button. Clicks
 * are forwarded to bottomButtonClicked, and bottomButtonEnabled passes through as the button's
 * enabled flag.
 */
@Composable
fun ElvarixFullButtonAtBottom(
    bottomButtonText: String,
    bottomMessage: String = "",
    bottomButtonClicked: () -> Unit = {},
    bottomButtonEnabled: Boolean = true,
    @ColorRes fontColor: Int = R.color.text_color_dark_blue,
    @DimenRes buttonHorizontalPadding: Int = R.dimen.margin_5,
) {
    // Two shadows are stacked, a fixed 16dp one and then one sized by margin_2, on top of the
    // Card's own elevation from margin_0p5.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .shadow(16.dp)
                .shadow(dimensionResource(id = R.dimen.margin_2)),
        elevation = dimensionResource(id = R.dimen.margin_0p5),
    ) {
        Column(
            modifier =
                Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = dimensionResource(id = R.dimen.margin_2),
                    )
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // An empty bottomMessage, the default, adds nothing, so the column holds only the
            // button. A non-empty message wraps to at most two centred lines, with margin_2p5
            // below it.
            if (bottomMessage.isNotEmpty()) {
                ElvarixTitleWithMultiLineSupport(
                    text = bottomMessage,
                    textSize = 12.sp,
                    fontColor = fontColor,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2,
                    textAlign = TextAlign.Center,
                    modifier =
                        Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.margin_2),
                                top = 0.dp,
                                end = dimensionResource(id = R.dimen.margin_2),
                                bottom = dimensionResource(id = R.dimen.margin_2p5),
                            )
                            .align(
                                Alignment.CenterHorizontally,
                            ),
                )
            }
            // The button fills the width less 16dp on each side, and its height comes from
            // ElvarixRoundedButtonWithColor. buttonHorizontalPadding is not applied to this
            // modifier; it is passed to ElvarixFullButtonAtBottomContent along with the text.
            ElvarixRoundedButtonWithColor(
                content = {
                    ElvarixFullButtonAtBottomContent(
                        buttonText = bottomButtonText,
                        buttonHorizontalPadding = buttonHorizontalPadding,
                    )
                },
                onClick = { bottomButtonClicked() },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp,
                        ),
                enabled = bottomButtonEnabled,
            )
        }
    }
}

/**
 * Renders the bar with an empty message, so only the button labelled "continue" appears, using the
 * same colour and padding values as the defaults.
 */
@Composable
fun ElvarixFullButtonAtBottomPreview() {
    ElvarixFullButtonAtBottom(
        bottomButtonText = "continue",
        bottomMessage = "",
        bottomButtonClicked = {},
        bottomButtonEnabled = true,
        fontColor = R.color.text_color_dark_blue,
        buttonHorizontalPadding = R.dimen.margin_5,
    )
}

/**
 * A card with the price block on the left and a black action button on the right, pushed apart by
 * SpaceBetween inside 16dp padding.
 */
@Composable
fun ElvarixBottomPriceButton(
    displayPrice: String,
    displayText: String? = null,
    buttonText: String,
    isDisplayTextOnTop: Boolean = true,
    buttonEnabledState: Boolean = true,
    earnPoint: String = "",
    onClick: () -> Unit,
) {
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .shadow(16.dp),
        backgroundColor = colorResource(id = R.color.primary_white),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // True stacks displayText above the bold price. False puts the price, a margin_1
                // spacer and then displayText on one row, with margin_2 top padding.
                if (isDisplayTextOnTop) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null or empty displayText is left out in both layouts, so only the
                        // price shows.
                        if (!displayText.isNullOrEmpty()) {
                            ElvarixBodyContentText(
                                text = displayText,
                            )
                        }
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            ElvarixCardTitleBoldText(
                                text = displayPrice,
                                modifier =
                                    Modifier.padding(
                                        start = 0.dp,
                                        top = 0.dp,
                                        end = 4.dp,
                                        bottom = 0.dp,
                                    ),
                            )
                        }
                    }
                } else {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier =
                            Modifier.padding(
                                top = dimensionResource(id = R.dimen.margin_2),
                            ),
                    ) {
                        ElvarixCardTitleBoldText(
                            text = displayPrice,
                        )
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_1)))
                        if (!displayText.isNullOrEmpty()) {
                            ElvarixBodyContentText(
                                text = displayText,
                            )
                        }
                    }
                }

                // earnPoint defaults to an empty string, so EarnPointProductDetail is added below
                // the price only when the caller passes a non-empty value.
                if (!earnPoint.isNullOrEmpty()) {
                    EarnPointProductDetail(earnPoint)
                }
            }

            // The corner radius is a fixed 25dp and the background is primary_black.
            // buttonEnabledState only toggles whether the button is enabled.
            Button(
                onClick = { onClick() },
                enabled = buttonEnabledState,
                shape = RoundedCornerShape(25.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.primary_black),
                    ),
            ) {
                // ElvarixBottomPriceButtonLabel(buttonText) returns a function that is invoked
                // right away with this button's RowScope, so the label lays out as row content.
                ElvarixBottomPriceButtonLabel(buttonText)(this)
            }
        }
    }
}

/**
 * A button with a transparent background whose caller can change the shape (16dp corners by
 * default) and the content padding. Only the default and pressed elevations are zeroed; hovered
 * and focused keep their ButtonDefaults values.
 */
@Composable
fun ButtonTransparent(
    onClick: () -> Unit,
    shape: Shape = RoundedCornerShape(16.dp),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable() (RowScope.() -> Unit),
) {
    Button(
        onClick = onClick,
        elevation =
            ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
            ),
        shape = shape,
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
            ),
        contentPadding = contentPadding,
    ) {
        // Runs the caller's content in the button's RowScope, so its children are laid out in a
        // row.
        content()
    }
}
