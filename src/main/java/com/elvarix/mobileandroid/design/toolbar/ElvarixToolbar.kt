/*
 * Builds Material top app bars in Compose from resource ids and callbacks. TopBar lays out a title
 * row with an optional circular remote image, loaded through Coil, and optional text. Its
 * navigation button shows a supplied painter, a vector resource or the default back arrow, and its
 * action area holds a badged icon, a text button and a custom slot. IconWithBadgeCount draws a
 * drawable inside an IconButton with an optional badge whose offset and label depend on the count.
 * TopBarWithCustomRightItem reuses the navigation logic but sets a width-capped, single-line title
 * against a caller-supplied action, and color ids are resolved during composition, with a null id
 * giving Color.Unspecified.
 */
package com.elvarix.mobileandroid.design.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

/**
 * Every slot is optional, so a call with only defaults yields a white bar with a back arrow whose
 * click does nothing.
 */
@Composable
fun TopBar(
    title: String? = null,
    imageUrl: String? = null,
    rightDrawable: Int? = null,
    leftDrawable: Int? = null,
    backgroundColor: Int? = R.color.primary_white,
    contentColor: Int? = R.color.primary_black,
    leftImage: Painter? = null,
    onBackClick: () -> Unit = {},
    onIconClick: () -> Unit = {},
    customAction: @Composable (() -> Unit)? = null,
    iconText: String? = null,
    isShowRedIndicator: Boolean = false,
    elevation: Dp = 10.dp,
    transparency: Float = 1f,
    badgeCount: Int = 0,
    modifier: Modifier = Modifier,
) {
    // Used as a dp x offset on the title row, shifting the image and text 20dp toward the
    // navigation icon. An offset moves drawing only, so the row is still measured at its unshifted
    // width.
    val touchableTranslate = -20
    val imageSize = 40.dp
    val textSize = 14.sp

    // transparency changes only the background's alpha; content color and elevation stay the same,
    // so a value of 0 leaves icons and text fully opaque.
    TopAppBar(
        title = {
            Row(
                modifier = Modifier
                    .offset(x = touchableTranslate.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image appears only when a URL is given. The grey background fills the 40dp
                // circle wherever the loaded bitmap draws nothing, such as while the request is
                // still pending.
                imageUrl?.let {
                    val painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .build()
                    )

                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(imageSize)
                            .clip(CircleShape)
                            .background(colorResource(R.color.sys_grey_3)),
                        contentScale = ContentScale.Crop
                    )
                }

                // A null contentColor falls back to primary_black here, while the bar's own
                // contentColor becomes Color.Unspecified for the same input.
                title?.let {
                    ElvarixMediumText(
                        text = it,
                        fontSize = textSize,
                        color = colorResource(id = contentColor ?: R.color.primary_black)
                    )
                }
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                // A painter takes precedence over leftDrawable, and the button with onBackClick is
                // present in every case.
                if (leftImage != null) {
                    Icon(
                        painter = leftImage,
                        "leftImage"
                    )
                } else {
                    Icon(
                        imageVector = if (leftDrawable == null) {
                            Icons.Filled.ArrowBack
                        } else {
                            // vectorResource parses vector XML, so leftDrawable has to point at a
                            // vector drawable, not a bitmap.
                            ImageVector.vectorResource(leftDrawable)
                        },
                        "backIcon"
                    )
                }
            }
        },
        actions = {
            rightDrawable?.let {
                // The badged icon and the iconText button both fire the same onIconClick, so a
                // caller that passes both cannot tell which was tapped. A badge needs
                // isShowRedIndicator; a positive badgeCount alone shows nothing.
                IconWithBadgeCount(
                    drawableRes = it,
                    badgeCount = badgeCount,
                    showBadge = isShowRedIndicator,
                    onClick = onIconClick
                )
            }

            iconText?.let {
                IconButton(onClick = { onIconClick() }) {
                    ElvarixBodyTitleTextWithColorAndFont(
                        text = it,
                        modifier = Modifier.padding(end = 20.dp),
                        color = R.color.accent_color,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            customAction?.invoke()
        },
        backgroundColor = backgroundColor?.let { colorResource(it).copy(alpha = transparency) }
            ?: Color.Unspecified,
        contentColor = contentColor?.let { colorResource(it) } ?: Color.Unspecified,
        elevation = elevation,
    )
}

/**
 * painterResource takes vector or raster drawables, so drawableRes is less restricted than
 * leftDrawable in the navigation slot.
 */
@Composable
fun IconWithBadgeCount(
    drawableRes: Int,
    showBadge: Boolean = false,
    badgeColor: Int = R.color.accent_color,
    badgeCount: Int = 0,
    onClick: () -> Unit = {}
) {
    IconButton(onClick = onClick) {
        // The badge is pulled left as its label widens: a count of 5 gives -4dp, 42 gives -8dp and
        // 150 gives -12dp, while zero or negative counts give 0.
        val translationOffset = when {
            badgeCount > 99 -> -12
            badgeCount > 9 -> -8
            badgeCount > 0 -> -4
            else -> 0
        }
        // The 16dp side padding sits on the BadgedBox inside the IconButton and adds space around
        // the icon.
        BadgedBox(
            badge = {
                if (showBadge) {
                    // Nothing is drawn when showBadge is false, whatever the count.
                    Badge(
                        modifier = Modifier.offset(x = translationOffset.dp),
                        backgroundColor = colorResource(id = badgeColor),
                    ) {
                        // A visible badge with a count of 0 or below has no label and shows as a
                        // plain dot; counts of 100 and up read "99+".
                        if (badgeCount > 0) {
                            Text(
                                text = if (badgeCount < 100) "$badgeCount" else "99+",
                                color = Color.White
                            )
                        }
                    }
                }
            },
            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
        ) {
            Icon(painter = painterResource(id = drawableRes), "id")
        }
    }
}

/**
 * Differs from TopBar by having no image, transparency or badge, a default elevation of 0, and a
 * right slot that runs inside the title row's RowScope.
 */
@Composable
fun TopBarWithCustomRightItem(
    modifier: Modifier = Modifier,
    title: String? = null,
    rightAction: @Composable RowScope.() -> Unit = {},
    leftDrawable: Int? = null,
    backgroundColor: Int? = R.color.primary_white,
    contentColor: Int? = R.color.primary_black,
    leftImage: Painter? = null,
    onBackClick: () -> Unit = {},
    elevation: Dp = 0.dp,
) {
    // The background color is used at full alpha from the resource.
    TopAppBar(
        title = {
            Row(modifier = Modifier
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically) {

                // Caps the title at 40% of the screen width, so a 360dp screen gives 144dp. The
                // result is a Double and is turned into Dp through the .dp extension.
                val maxWidth = LocalConfiguration.current.screenWidthDp * 0.4
                title?.let {
                    // A title longer than the cap is cut to one line with an ellipsis, leaving the
                    // rest of the row for rightAction.
                    ElvarixMediumText(
                        modifier = Modifier
                            .offset(x = (-20).dp)
                            .widthIn(max = maxWidth.dp),
                        text = it,
                        fontSize = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Called in the Row's RowScope, so the action can use weight or align.
                // SpaceBetween places it at the far end of the row from the title.
                rightAction()
            }
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { onBackClick() }) {
                if (leftImage != null) {
                    Icon(
                        painter = leftImage,
                        "leftImage"
                    )
                } else {
                    Icon(
                        imageVector = if (leftDrawable == null) {
                            Icons.Filled.ArrowBack
                        } else {
                            ImageVector.vectorResource(leftDrawable)
                        },
                        "backIcon"
                    )
                }
            }
        },
        backgroundColor = backgroundColor?.let { colorResource(it) } ?: Color.Unspecified,
        contentColor = contentColor?.let { colorResource(it) } ?: Color.Unspecified,
        elevation = elevation,
    )
}
