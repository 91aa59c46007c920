/*
 * Draws a selectable option row made of a circular toggle indicator followed by a text message,
 * plus a card variant that wraps the same row in a full-width rounded bordered box. Selection
 * state is owned by the caller: the row never changes isSelected itself, it only reports
 * identifier through setSelectedState, and the caller must pass the new isSelected back for the
 * visuals to change. ElvarixCardRadioButton only builds the card modifier and a 24dp toggle size,
 * then forwards every other argument unchanged to ElvarixRadioButton. Two previews render the card
 * in its selected and unselected states.
 */
package com.elvarix.mobileandroid.design.radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.R
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.design.utils.rippleClickable

/**
 * Card Radio button option component with check mark icon option UI
 * @param modifier is used to modify entire composable height and width
 * @param contentPadding is used to modify inner UI content composables.
 * @param identifier is the identifier of type [T] which will be sent back in [setSelectedState].
 * @param message is specified to indicate the message inside the radio button.
 * @param isSelected is used to make radio button Selected or Unselected
 * @param useCheckmarkIcon specifies if checkmark icon should be used instead of the filled circle indicator
 * @param fontWeight defines the message [fontWeight]
 * @param setSelectedState is used to update radio button state
 *
 */

@Composable
fun <T> ElvarixCardRadioButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 27.dp),
    identifier: T? = null,
    message: String = "",
    isSelected: Boolean = false,
    useCheckmarkIcon: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    setSelectedState: (T?) -> Unit = {},
) {
    // The clip comes before the rippleClickable added inside ElvarixRadioButton, so the ripple
    // stays within the 8dp rounded corners that the border also uses.
    ElvarixRadioButton(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(size = 8.dp))
            .border(
                width = 1.dp,
                color = when (isSelected) {
                    // The card border uses the same accent colour as the selected indicator, so
                    // border and indicator change colour together on each recomposition.
                    true -> colorResource(id = R.color.accent_color)
                    // Unselected cards share the grey used by the empty indicator ring.
                    false -> colorResource(id = R.color.sys_grey_2)
                },
                shape = RoundedCornerShape(size = 8.dp),
            ),
        iconToggleButtonModifier = Modifier.size(24.dp),
        contentPadding = contentPadding,
        isSelected = isSelected,
        identifier = identifier,
        message = message,
        useCheckmarkIcon = useCheckmarkIcon,
        fontWeight = fontWeight,
        setSelectedState = setSelectedState,
    )
}

/**
 * Shared row used directly or through the card variant; modifier styles the whole row, while
 * iconToggleButtonModifier only sizes the toggle, which has no size set here when called directly.
 */
@Composable
fun <T> ElvarixRadioButton(
    modifier: Modifier = Modifier,
    iconToggleButtonModifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    isSelected: Boolean = false,
    identifier: T? = null,
    message: String = "",
    useCheckmarkIcon: Boolean = true,
    fontWeight: FontWeight = FontWeight.Medium,
    setSelectedState: (T?) -> Unit = {},
) {
    // rippleClickable is applied before padding, so contentPadding lies inside the tappable area:
    // with the card defaults, the 16dp side and 27dp top and bottom margins also respond to taps.
    Row(
        modifier = modifier
            .rippleClickable {
                // Tapping an already selected row reports nothing, so a caller cannot clear a
                // selection through the row body.
                if (!isSelected) {
                    setSelectedState(identifier)
                }
            }
            .padding(
                contentPadding,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Taps on the icon are handled by the toggle itself, and this callback reports identifier
        // whether or not the option is already selected.
        IconToggleButton(
            checked = isSelected,
            onCheckedChange = { setSelectedState(identifier) },
            modifier = iconToggleButtonModifier,
        ) {

            // Three looks are possible: check icon, filled dot in a ring, or empty ring; the last
            // is the only unselected look.
            when (isSelected) {
                true -> {
                    // Only consulted when selected, so useCheckmarkIcon has no effect on the
                    // unselected ring.
                    when (useCheckmarkIcon) {
                        true -> {
                            Icon(
                                imageVector = Icons.Default.CheckCircle,
                                contentDescription = null,
                                tint = colorResource(id = R.color.accent_color),
                            )
                        }
                        // Radio style indicator: the ring is built exactly like the unselected
                        // one, only recoloured, so switching state does not shift layout.
                        false -> {
                            // The 1.5dp padding insets the border, so the stroke draws on a 21dp
                            // circle (24 minus 2 times 1.5) inside the 24dp box.
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .padding((1.5).dp)
                                    .border(
                                        width = (1.5).dp,
                                        color = colorResource(id = R.color.accent_color),
                                        shape = CircleShape,
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // A 10dp accent dot, centred by the outer box's contentAlignment,
                                // leaves about 4dp of clear space inside the 21dp ring.
                                Box(
                                    modifier = Modifier
                                        .size(10.dp)
                                        .clip(shape = CircleShape)
                                        .background(color = colorResource(id = R.color.accent_color))
                                )
                            }
                        }
                    }
                }
                false -> {
                    // Same 24dp box, padding and 1.5dp stroke as the selected ring, in grey and
                    // without the inner dot.
                    Box(
                        modifier = Modifier
                            .size(24.dp)
                            .padding((1.5).dp)
                            .border(
                                width = (1.5).dp,
                                color = colorResource(id = R.color.sys_grey_2),
                                shape = CircleShape,
                            ),
                    )
                }
            }
        }
        // The 8dp horizontal padding separates the text from the toggle; an empty message still
        // adds this spacing.
        Text(
            text = message,
            modifier = Modifier.padding(horizontal = 8.dp),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = fontWeight,
                fontFamily = poppinsFamily,
            ),
        )
    }
}

/**
 * Fixed selected state for the preview; setSelectedState keeps its no-op default, so tapping
 * changes nothing.
 */
@Preview
@Composable
fun ElvarixCardCheckboxPreviewSelected() {
    // T is given as Any because identifier is null, which leaves nothing to infer the type from.
    ElvarixCardRadioButton<Any>(
        identifier = null,
        message = "I’m a new Elvarix User",
        isSelected = true,
    )
}

/**
 * Unselected counterpart, showing the grey border and empty ring with the same message.
 */
@Preview
@Composable
fun ElvarixCardCheckboxPreviewUnselected() {
    ElvarixCardRadioButton<Any>(
        identifier = null,
        message = "I’m a new Elvarix User",
        isSelected = false,
    )
}
