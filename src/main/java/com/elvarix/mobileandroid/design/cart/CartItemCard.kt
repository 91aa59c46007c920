/*
 * Renders one cart entry as a white card with rounded corners. CartItemCard wraps CartItem in a
 * Card with fixed inner padding and passes its arguments through, while CartItem stacks its rows
 * top to bottom: name and current price, then an optional included-tests label with an optional
 * struck-through original price, then an optional tappable remove label, and last either a
 * collapsible preparations section or a transparent spacer. The open or closed state of the
 * preparations section is held by remember inside CartItem, so each composed item keeps its own
 * flag. The chevron rotation and the content animation both follow that flag. Two previews show
 * the card with and without the remove row.
 */
package com.elvarix.mobileandroid.design.cart

import androidx.annotation.ColorRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.layout.TableCell
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont

/**
 * Only cartItemHasMultipleTest and dividerColor have no default. dividerColor must be a color
 * resource id, because CartItem resolves it with colorResource when it draws the preparations
 * divider.
 */
@Composable
fun CartItemCard(
    modifier: Modifier = Modifier,
    onCartItemClick: () -> Unit = { },
    cartItemName: String = "",
    cartItemActualPrice: String = "",
    cartItemHasMultipleTest: Boolean,
    cartItempanelIncludedLabel: String = "",
    cartItemOriginalPrice: String = "",
    cartItemPreparations: List<String> = listOf(),
    hasRemoveButton: Boolean = true,
    removeButtonLabel: String = "",
    @ColorRes dividerColor: Int,
    hasDiscount: Boolean = true
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White,
    ) {
        // titleFontWeight is not forwarded, so a title drawn through this card always uses
        // CartItem's SemiBold default. Callers that need another weight must call CartItem
        // directly.
        CartItem(
            modifier = Modifier.fillMaxWidth()
                .padding(start = 18.dp, top = 12.dp, end = 18.5f.dp),
            onCartItemClick = onCartItemClick,
            cartItemName = cartItemName,
            cartItemActualPrice = cartItemActualPrice,
            cartItemHasMultipleTest = cartItemHasMultipleTest,
            cartItempanelIncludedLabel = cartItempanelIncludedLabel,
            cartItemOriginalPrice = cartItemOriginalPrice,
            cartItemPreparations = cartItemPreparations,
            hasRemoveButton = hasRemoveButton,
            removeButtonLabel = removeButtonLabel,
            dividerColor = dividerColor,
            hasDiscount = hasDiscount
        )
    }
}

/**
 * Works without the card wrapper, so a caller can set its own container, padding and title weight.
 * Every flag only adds or removes rows, and the price strings are shown exactly as given, with no
 * formatting applied here.
 */
@Composable
fun CartItem(
    modifier: Modifier = Modifier,
    onCartItemClick: () -> Unit = { },
    cartItemName: String = "",
    cartItemActualPrice: String = "",
    cartItemHasMultipleTest: Boolean,
    cartItempanelIncludedLabel: String = "",
    cartItemOriginalPrice: String = "",
    cartItemPreparations: List<String> = listOf(),
    hasRemoveButton: Boolean = true,
    titleFontWeight: FontWeight = FontWeight.SemiBold,
    removeButtonLabel: String = "",
    @ColorRes dividerColor: Int,
    hasDiscount: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title takes weight(1f), so a long name uses the width left over after the price
        // keeps its natural size, instead of pushing the price off the row.
        RowWithSpaceInBetween {
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier.weight(1f).padding(top = 8.dp),
                text = cartItemName,
                color = R.color.primary_black,
                fontSize = 14.sp,
                fontWeight = titleFontWeight
            )
            TableCell(
                label = cartItemActualPrice,
                color = R.color.primary_black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // Both children of this row are optional. With both flags false, the row still holds the
        // weighted Spacer.
        RowWithSpaceInBetween {
            if (cartItemHasMultipleTest) {
                TableCell(
                    label = cartItempanelIncludedLabel,
                    color = R.color.sys_grey_5,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            // The weighted Spacer pushes the original price to the right edge even when the
            // included-tests label is not drawn.
            Spacer(modifier = Modifier.weight(1f))
            if (hasDiscount) {
                ElvarixBodyContentStrikeText(
                    modifier = Modifier.padding(top = 8.dp, end = 4.dp),
                    text = cartItemOriginalPrice
                )
            }
        }
        // onCartItemClick is attached only to this label, and the card itself has no click
        // handler. When hasRemoveButton is false, the callback is never called from this
        // composable.
        if (hasRemoveButton) {
            RowWithSpaceInBetween {
                TableCell(
                    label = removeButtonLabel,
                    color = R.color.accent_color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    clickable = true,
                    onClick = { onCartItemClick() }
                )
            }
        }

        // The divider and the expandable section appear only when there is at least one
        // preparation string, and dividerColor is used only here.
        if (cartItemPreparations.isNotEmpty()) {
            Divider(
                modifier = Modifier.padding(
                    top = 8.dp
                ),
                color = colorResource(id = dividerColor),
                thickness = 0.5.dp
            )
            // remember, unlike rememberSaveable, does not keep the flag across activity
            // recreation, so the section starts collapsed again once the item is composed anew.
            var expanded by remember { mutableStateOf(false) }
            val transition = updateTransition(expanded)
            // At rest the angle is 0 when collapsed and -180 when expanded, so the chevron turns
            // half a turn counter-clockwise on opening and back on closing.
            val rotation: Float by transition.animateFloat(
                label = "rotate icon"
            ) { expanded ->
                if (expanded) -180f else 0f
            }

            // The whole row, label and chevron alike, is the tap target that toggles expanded. The
            // chevron Box has no click handler of its own.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 10.dp)
                    .clickable { expanded = !expanded },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Takes weight(1f) so the label fills the row and the 24dp chevron stays at the
                // right edge.
                ElvarixBody2MobileRegular(
                    text = stringResource(id = R.string.preparation),
                    color = colorResource(id = R.color.gradient_dark_loyalty_history),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.weight(1f)
                )
                // rotate comes before background, so the circle turns with the icon. Because the
                // shape is a circle, only the chevron's direction visibly changes.
                Box(
                    modifier = Modifier.size(24.dp)
                        .rotate(rotation)
                        .background(colorResource(id = R.color.bg_orange3), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_up),
                        modifier = Modifier.size(14.dp),
                        tint = colorResource(id = R.color.bg_dark_orange),
                        contentDescription = null
                    )
                }
            }
            // remember keeps the same transition objects across recompositions. On opening, the
            // content grows downward from its top edge over 300 ms while its alpha goes from 0.3
            // to 1.
            val enterTransition = remember {
                expandVertically(
                    animationSpec = tween(300), expandFrom = Alignment.Top
                ) + fadeIn(
                    animationSpec = tween(300), initialAlpha = 0.3f
                )
            }

            // Closing mirrors opening: the content shrinks toward its top edge over 300 ms while
            // it fades fully out.
            val exitTransition = remember {
                 shrinkVertically(
                    animationSpec = tween(300), shrinkTowards = Alignment.Top
                ) + fadeOut(
                    animationSpec = tween(300)
                )
            }

            AnimatedVisibility(
                visible = expanded,
                enter = enterTransition,
                exit = exitTransition,
            ) {
                // Composed only while visible or animating, and the bottom padding of 8dp sits
                // below the last preparation line.
                Column(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp)) {

                    if (cartItemPreparations.isEmpty()) {
                        ElvarixBody2MobileRegular(
                            text = "-",
                            color = colorResource(id = R.color.sys_grey_5),
                        )
                    } else {
                        // Each preparation string becomes its own line, 6dp apart, in list order,
                        // with duplicates shown as many times as they occur.
                        Column(
                            modifier = Modifier.padding(bottom = 4.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                            cartItemPreparations.forEach { preparation ->
                                ElvarixBody2MobileRegular(
                                    text = preparation,
                                    color = colorResource(id = R.color.sys_grey_5),
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // With no preparations, this invisible 0.5dp divider plus 10dp of bottom padding
            // reserves 10.5dp at the card's foot in place of the section.
            Divider(
                Modifier.padding(bottom = 10.dp),
                color = Color.Transparent,
                thickness = 0.5.dp
            )
        }
    }
}

/**
 * Leaves hasRemoveButton and hasDiscount at their true defaults, so this preview shows every row:
 * the label, the struck-through price, the remove label and the one-item preparations section.
 */
@Composable
@Preview
fun CartItemCartPreviewWithRemoveButton() {
    CartItemCard(
        modifier = Modifier.padding(top = 8.dp),
        onCartItemClick = { },
        cartItemName = "Calcium",
        cartItemActualPrice = "Rp 121,600",
        cartItemHasMultipleTest = true,
        cartItempanelIncludedLabel = "12 Tests Included",
        cartItemOriginalPrice = "Rp 159,000",
        cartItemPreparations = listOf("None"),
        removeButtonLabel = "Remove",
        dividerColor = R.color.sys_grey_5
    )
}

/**
 * The included-tests label is passed but not drawn, because cartItemHasMultipleTest is false. No
 * removeButtonLabel is passed, since that row is hidden.
 */
@Composable
@Preview
fun CartItemCartPreviewWithoutRemoveButton() {
    CartItemCard(
        modifier = Modifier.padding(top = 8.dp),
        onCartItemClick = { },
        cartItemName = "Calcium",
        cartItemActualPrice = "Rp 121,600",
        cartItemHasMultipleTest = false,
        cartItempanelIncludedLabel = "12 Tests Included",
        cartItemOriginalPrice = "Rp 159,000",
        cartItemPreparations = listOf("None"),
        hasRemoveButton = false,
        dividerColor = R.color.sys_grey_5,
    )
}
