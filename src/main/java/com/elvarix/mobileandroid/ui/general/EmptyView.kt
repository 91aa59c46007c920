/*
 * Draws the screens shown when there is no data, a load failed or a search found nothing. The
 * public entry points fill in default images, texts and description colours, then pass everything
 * to one of two layouts: a centred column with the image above the text, or a compact left-aligned
 * row with a small icon beside the text. Both layouts end by running a content slot, which the
 * entry points use to add a full-width button only when a button text is given. No state is kept,
 * so each call redraws purely from its arguments.
 */
package com.elvarix.mobileandroid.ui.general

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.galralin.patient.R as PatientR

/**
 * Error screen with a retry button shown by default, because buttonText defaults to the try-again
 * string; pass null to hide the button.
 */
@Composable
fun ErrorView(
    @DrawableRes image: Int? = R.drawable.illustration_no_data,
    imageMaxWidth: Dp? = null,
    title: UiText = UiText.StringResource(R.string.my_orders_error_title),
    description: UiText = UiText.StringResource(R.string.my_orders_error_desc),
    buttonText: UiText? = UiText.StringResource(R.string.try_again),
    isSmall: Boolean = false,
    onClickAction: () -> Unit,
) {
    // imageMaxWidth is forwarded only to the large layout, because the small layout caps its image
    // at 48dp itself.
    if (isSmall) {
        EmptyViewSmall(
            image = image,
            description = description,
            title = title,
            buttonText = buttonText,
            onClickAction = onClickAction
        )
    } else {
        EmptyView(
            image = image,
            imageMaxWidth = imageMaxWidth,
            description = description,
            title = title,
            buttonText = buttonText,
            onClickAction = onClickAction
        )
    }
}

/**
 * Has no title and no button. Its explicit modifier replaces EmptyView's default chain, so the
 * view fills the width but gets neither fillMaxHeight nor the 16dp padding.
 */
@Composable
fun GeneralErrorView(
    @DrawableRes image: Int? = R.drawable.bg_general_error,
    description: UiText = UiText.StringResource(R.string.my_orders_error_desc)
) {
    EmptyView(
        modifier = Modifier.fillMaxWidth(),
        image = image,
        description = description
    )
}

/**
 * The caller's modifier is extended with fillMaxWidth and also replaces EmptyView's default chain,
 * so no default padding or height applies here either.
 */
@Composable
fun NotFoundView(
    modifier: Modifier = Modifier,
    description: UiText = UiText.StringResource(R.string.my_orders_search_empty_desc)
) {
    EmptyView(
        modifier = modifier.fillMaxWidth(),
        image = R.drawable.bg_not_found,
        description = description
    )
}

/**
 * Unlike EmptyView, the title is placed above the image and the description uses the normal_text
 * colour. The default modifier is a bare Modifier, so this view takes only the size of its
 * content.
 */
@Composable
fun SheetContentGeneralError(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int? = null,
    imageMaxWidth: Dp? = null,
    description: UiText,
    title: UiText? = null,
    buttonText: UiText? = null,
    onClickAction: () -> Unit = {},
) {
    InformationBlockWithContent(
        modifier = modifier,
        image = image,
        title = title,
        imageMaxWidth = imageMaxWidth,
        description = description,
        descriptionColor = colorResource(PatientR.color.normal_text),
        isTitleOnTop = true
    ) {
        // Both the spacer and the button are skipped when buttonText is null, so no empty gap is
        // left below the description.
        buttonText?.let {
            Spacer(modifier = Modifier.height(24.dp))
            ElvarixRoundedButtonWithColor(
                {
                    ElvarixMediumText(
                        text = buttonText.asString(),
                        fontWeight = FontWeight.SemiBold
                    )
                },
                onClick = onClickAction,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The default modifier fills the available space and pads by 16dp. Passing any modifier replaces
 * the whole chain, so a caller that still wants the padding must add it again.
 */
@Composable
fun EmptyView(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight()
        .padding(16.dp),
    @DrawableRes image: Int? = null,
    imageMaxWidth: Dp? = null,
    description: UiText,
    title: UiText? = null,
    buttonText: UiText? = null,
    onClickAction: () -> Unit = {},
) {
    InformationBlockWithContent(
        modifier = modifier,
        image = image,
        title = title,
        imageMaxWidth = imageMaxWidth,
        description = description,
        descriptionColor = colorResource(PatientR.color.sys_grey_4)
    ) {
        buttonText?.let {
            Spacer(modifier = Modifier.height(24.dp))
            ElvarixRoundedButtonWithColor(
                {
                    ElvarixMediumText(
                        text = buttonText.asString(),
                        fontWeight = FontWeight.SemiBold
                    )
                },
                onClick = onClickAction,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * There is no spacer before the button because InformationBlockWithContentSmall already inserts a
 * 16dp gap before its content. The modifier is fixed, so callers cannot change the size or
 * padding.
 */
@Composable
fun EmptyViewSmall(
    @DrawableRes image: Int? = null,
    description: UiText,
    title: UiText? = null,
    buttonText: UiText? = null,
    onClickAction: () -> Unit = {},
) {
    InformationBlockWithContentSmall(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        image = image,
        title = title,
        description = description,
        descriptionColor = colorResource(PatientR.color.sys_grey_4),
    ) {
        buttonText?.let {
            ElvarixRoundedButtonWithColor(
                {
                    ElvarixMediumText(
                        text = buttonText.asString(),
                        fontWeight = FontWeight.SemiBold
                    )
                },
                onClick = onClickAction,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Lays out the block in a vertical column centred on both axes. Every part except the 16dp spacer
 * is optional and is skipped when its argument is null.
 */
@Composable
fun InformationBlockWithContent(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int? = null,
    title: UiText? = null,
    imageMaxWidth: Dp? = null,
    description: UiText? = null,
    descriptionColor: Color = colorResource(PatientR.color.primary_black),
    isTitleOnTop: Boolean = false,
    content: @Composable () -> Unit = {}
) {
    // widthIn only limits the width and never stretches the image. With no explicit cap, the limit
    // is the screen width; on a screen 360dp wide, an image can grow to at most 360dp.
    val maxWidth = imageMaxWidth ?: LocalConfiguration.current.screenWidthDp.dp

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is drawn exactly once. It appears here, with a 32dp gap, when isTitleOnTop is
        // true, or after the image when isTitleOnTop is false.
        if (isTitleOnTop && title != null){
            ElvarixMediumText(
                text = title.asString(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                fontSize = 16.sp,
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        image?.let {
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier.widthIn(max = maxWidth)
            )
        }
        // This spacer is always emitted, even with no image, so the text still starts 16dp lower.
        Spacer(modifier = Modifier.height(16.dp))
        if (!isTitleOnTop && title != null){
            ElvarixMediumText(
                text = title.asString(),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                fontSize = 16.sp
            )
        }
        description?.let {
            ElvarixMediumText(
                text = description.asString(),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                color = descriptionColor,
            )
        }
        content()
    }
}

/**
 * Compact variant: the icon sits in a row beside the title and description, and everything is
 * aligned to the top start instead of being centred.
 */
@Composable
fun InformationBlockWithContentSmall(
    modifier: Modifier = Modifier,
    @DrawableRes image: Int? = null,
    title: UiText? = null,
    description: UiText? = null,
    descriptionColor: Color = colorResource(PatientR.color.primary_black),
    content: @Composable () -> Unit = {}
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 12dp spacing is applied only between children that are present, so a missing image
        // leaves no leading gap.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            image?.let {
                Image(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier.widthIn(max = 48.dp)
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                title?.let {
                    ElvarixMediumText(
                        text = title.asString(),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp,
                    )
                }
                description?.let {
                    ElvarixMediumText(
                        text = description.asString(),
                        fontWeight = FontWeight.Normal,
                        color = descriptionColor,
                    )
                }
            }
        }
        // This gap is added even when content is empty, which leaves 16dp of trailing space below
        // the row.
        Spacer(modifier = Modifier.height(16.dp))
        content()
    }
}

/**
 * Shows ErrorView's default image and texts in the small layout, since isSmall is true.
 */
@Preview
@Composable
fun ErrorViewPreview() {
    ErrorView(
        onClickAction = { },
        isSmall = true
    )
}

@Preview
@Composable
fun NotFoundPreview() {
    NotFoundView()
}

@Preview
@Composable
fun EmptyViewPreview() {
    // DynamicString supplies literal text, so the preview does not depend on string resources.
    EmptyView(
        image = R.drawable.bg_empty_state,
        title = UiText.DynamicString("No Order Yet"),
        description = UiText.DynamicString("Get various health products delivered to your doorstep today."),
        buttonText = UiText.DynamicString("ORDER HEALTH PRODUCTS"),
        onClickAction = { },
    )
}

@Preview
@Composable
fun EmptyViewSmallPreview() {
    // Uses the same arguments as EmptyViewPreview, so the large and small layouts can be compared
    // directly.
    EmptyViewSmall(
        image = R.drawable.bg_empty_state,
        title = UiText.DynamicString("No Order Yet"),
        description = UiText.DynamicString("Get various health products delivered to your doorstep today."),
        buttonText = UiText.DynamicString("ORDER HEALTH PRODUCTS"),
        onClickAction = { },
    )
}

@Preview
@Composable
fun GeneralErrorPreview() {
    GeneralErrorView()
}
